package entities;

/** A crossing project to create: its name. */
public final class ProjectRecord {

    public String name;
}
