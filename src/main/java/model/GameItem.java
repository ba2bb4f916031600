package model;

/** A card of the Games tab: 7 Quick play, 8 Duo, 9 Memory, 10 Operator. */
public class GameItem {

    public int id;

    public String title;

    public String subtitle;

    public int iconRes;

    public int colorRes;

    public long bestScore;

    public GameItem(int id, String title, String subtitle, int iconRes, int colorRes) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
