package org.garvobex.intercross.data.models;

/**
 * A parent, one row of {@code parents} (codeId unique, key pid).
 */
public final class Parent {
    public String codeId;
    public int sex;
    public boolean selected;
    public Long id;
    public String name;
    public boolean isPoly;

    public Parent(String codeId, int sex, String name, boolean isPoly) {
        this.codeId = codeId;
        this.sex = sex;
        this.name = name;
        this.isPoly = isPoly;
    }
}
