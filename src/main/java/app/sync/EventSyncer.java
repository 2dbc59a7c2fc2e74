/*
 * Uploads every stored event in one JSON POST and deletes the events locally only when the server
 * answers with a success code. Events come from the EventDao as BinaryImage rows, and their fields
 * are mapped to the JSON keys below. One OkHttpClient is shared by all calls.
 */
package app.sync;

import com.tallator.zone.event.room.EventDatabase;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.report2.BinaryImage;
import common.PrefKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import report.EventDao;

public final class EventSyncer {
    public static final String EVENTS_PATH = "/events";
    static final OkHttpClient client = new OkHttpClient();

    public final Object syncPendingEvents(Continuation continuation) throws Exception {
        EventDao dao = ((EventDatabase) EventDatabase.lazyInstance.getValue()).getEventDao();
        List<BinaryImage> events = dao.getAll();
        // With no stored events the method returns at once and sends no request.
        if (events.isEmpty()) {
            return Unit.INSTANCE;
        }
        JSONArray array = new JSONArray();
        for (BinaryImage event : events) {
            JSONObject item = new JSONObject();
            // The key-to-field mapping is fixed here ("name" comes from arch, "timestamp" from
            // size, and so on), so a change on either side must keep the pairs matched.
            item.put("name", event.arch);
            item.put("category", event.libraryName);
            item.put("timestamp", event.size);
            item.put("code", event.buildId);
            item.put("params", event.uuid);
            item.put("value", event.weight);
            item.put("network", event.debugFile);
            item.put("currency", event.debugId);
            item.put("precision", event.codeFile);
            item.put("mediation", event.codeId);
            array.put(item);
        }
        Request request = new Request.Builder().url(PrefKeys.defaultBaseUrl + EVENTS_PATH)
                .post(RequestBody.create(array.toString(), MediaType.get("application/json"))).build();
        // execute() blocks this thread until the server replies, and try-with-resources closes the
        // response on every path.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                // Deletes exactly the list that was sent, so events added while the request was in
                // flight stay for a later call. On a failed status nothing is deleted, and an I/O
                // error propagates to the caller.
                dao.delete(events);
            }
        }
        return Unit.INSTANCE;
    }
}
