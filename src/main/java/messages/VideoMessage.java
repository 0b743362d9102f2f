package messages;

import java.util.List;

import org.json.JSONObject;

/**
 * A message about one video; action and detail say what a command does and why.
 */
public class VideoMessage extends SyncMessage {
    public String guid;
    public String videoId;
    public String title;
    public String subtitle;
    public String imageUrl;
    public String videoUrl;
    public boolean isLive;
    public String contentType;
    public JSONObject customData;
    public List tracks;
    public String action;
    public String detail;
}
