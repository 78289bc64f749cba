/*
 * Pairs one JSON object with an integer type; PictureAdapter uses the type as the view type to
 * pick a template, then binds the JSON into that template's nodes.
 */
package app.feed;

import org.json.JSONObject;

public class FeedItem {
    public JSONObject json;
    public int type;

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    public int getType() {
        return type;
    }


    public FeedItem(JSONObject json, int type) {
        this.json = json;
        this.type = type;
    }

    public FeedItem() {
    }

    public void setType(int type) {
        this.type = type;
    }
}
