package model;

/**
 * How a new cross ID is made: a fixed code, or a generated one.
 */
public class CodePattern {
    public boolean fixed;
    public boolean generated;
    public String code;
}
