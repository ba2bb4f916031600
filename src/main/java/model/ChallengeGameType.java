/*
 * A plain serializable value for one training mode: its numeric code, display name and icon
 * resource, all public and mutable.
 */
package model;

import java.io.Serializable;

/** A training mode: 100 Options, 101 True/False, 102 Input, 103 Learn. */
public class ChallengeGameType implements Serializable {

    public int type;

    public String name;

    public int iconRes;

    public ChallengeGameType(int type, String name, int iconRes) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
    }
}
