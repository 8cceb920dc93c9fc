// Stand-in for the live-chat SDK's chat configuration (account id, group, visitor).
package chat;

import java.util.HashMap;
import java.util.Map;

public final class ChatUserInfo {
    public final String licenceNumber;
    public final String groupId;
    public final String visitorName;
    public final String visitorEmail;

    /** Visitor only; the chat service account (licence number) and group come from the app's settings. */
    public ChatUserInfo(String visitorName) {
        this(null, null, visitorName, null);
    }

    public ChatUserInfo(String licenceNumber, String groupId, String visitorName, String visitorEmail) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
    }

    public Map<String, String> a() {
        Map<String, String> map = new HashMap<>();
        map.put("KEY_LICENCE_NUMBER", licenceNumber);
        map.put("KEY_GROUP_ID", groupId);
        map.put("KEY_VISITOR_NAME", visitorName);
        map.put("KEY_VISITOR_EMAIL", visitorEmail);
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChatUserInfo)) return false;
        return a().equals(((ChatUserInfo) o).a());
    }

    @Override
    public int hashCode() {
        return a().hashCode();
    }
}
