package model;

import java.util.ArrayList;
import java.util.List;

/** A crossing project, with the BrAPI studies imported into it so far. */
public class CrossProject {
    public String name;
    public final List<Object> studies = new ArrayList<>();

    public CrossProject(String name) {
        this.name = name;
    }
}
