package model;

import java.io.Serializable;

/** A maths operation the user trains: its id (0-6, 11, 12; see Catalog), name, icon and colour. */
public class Operator implements Serializable {

    public int type;

    public String name;

    public int iconRes;

    public int colorRes;

    public Operator(int type, String name, int iconRes, int colorRes) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
