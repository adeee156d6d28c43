/*
 * Serves the app's video calls from the backend's tables. GetVideoServers and
 * GetVideoServersBySOID look up cars by brand or SOID, follow each car's VideoIDJson DeviceID to a
 * videoDevices row, and skip cars without one. The root video routes find the car that owns the
 * videoID and refuse with a code and message when its device is missing, offline or lacks the
 * channel; otherwise they hand back a URL on this same host with a fresh session key. Recording
 * times are a time of day placed Day days before today. Playback sessions are kept in
 * videoSessions, where playBackControl only records the requested fields.
 */
package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.UUID;

/**
 * Vehicle video (the video servers of cars and the com.cyrotia video server; the video car list is
 * MonitorApi's Bs_GetCarList). Tables: videoDevices, videoRecords. The video server that
 * GPS/GetVideoServers points the app at is this stand-in too: its calls sit at the host's root and
 * answer bare JSON ({code, message, ...}) as com.cyrotia.video's result classes read it.
 */
class VideoApi {

    static void register(Backend b) {
        b.route("GPS/GetVideoServers", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement brand : call.obj().getAsJsonArray("Vehicle")) {
                JsonObject car = b.find("cars", "CarBrand", brand.getAsString());
                JsonObject device = car == null ? null : device(b, car);
                if (device == null) continue;
                JsonObject server = new JsonObject();
                server.addProperty("IP", b.host());
                server.addProperty("Port", b.port());
                server.add("VideoID", device.get("VideoID"));
                server.add("CarBrand", car.get("CarBrand"));
                server.add("Online", device.get("Online"));
                out.add(server);
            }
            return out;
        });
        b.route("GPS/GetVideoServersBySOID", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement soid : call.obj().getAsJsonArray("SOIDS")) {
                JsonObject car = b.find("cars", "SOID", soid.getAsString());
                JsonObject device = car == null ? null : device(b, car);
                if (device == null) continue;
                JsonObject terminal = Backend.pick(device, "VideoID", "TerminalData");
                terminal.add("SOID", car.get("SOID"));
                out.add(terminal);
            }
            return out;
        });

        // The video server (com.cyrotia.video.VideoHelper).
        b.videoRoute("/playViewUrl", call -> {
            JsonObject refused = refuse(b, call);
            return refused != null ? refused : stream(b, "live/" + call.str("videoID") + "/" + call.integer("channelID") + ".flv");
        });
        b.videoRoute("/audioTalkUrl", call -> {
            JsonObject refused = refuse(b, call);
            return refused != null ? refused : stream(b, "talk/" + call.str("videoID") + "/" + call.integer("channelID"));
        });
        b.videoRoute("/recordInfo", call -> {
            JsonObject result = Backend.pick(call.obj(), "videoID", "channelID");
            JsonObject car = carOf(b, call.str("videoID"));
            if (car != null) result.add("carBrand", car.get("CarBrand"));
            JsonArray files = new JsonArray();
            long from = call.integer("startTime") * 1000L;
            long to = call.integer("endTime") * 1000L;
            int index = 0;
            for (JsonObject r : records(b, call)) {
                long start = millis(r, "Start");
                if (start < from || start > to) continue;
                JsonObject file = Backend.pick(r, "fileName", "fileSize", "streamType", "memType", "videoType");
                file.addProperty("fileIndex", index++);
                file.addProperty("startTime", start);
                file.addProperty("endtime", millis(r, "End"));
                files.add(file);
            }
            result.add("fileList", files);
            return result;
        });
        b.videoRoute("/playBackUrl", call -> {
            JsonObject refused = refuse(b, call);
            if (refused != null) return refused;
            for (JsonObject r : records(b, call)) {
                if (!r.get("fileName").getAsString().equals(call.str("fileName"))) continue;
                long start = call.integer("startTime") * 1000L;
                if (start < millis(r, "Start") || start > millis(r, "End")) return result(400, "回放时间超出录像范围");
                JsonObject url = stream(b, "playback/" + r.get("fileName").getAsString() + "?start=" + call.integer("startTime"));
                JsonObject session = Backend.pick(call.obj(), "videoID", "channelID", "fileName", "startTime");
                session.add("sessionKey", url.get("sessionKey"));
                b.table("videoSessions").add(session);
                return url;
            }
            return result(404, "录像文件不存在");
        });
        b.videoRoute("/playBackControl", call -> {
            JsonObject session = b.find("videoSessions", "sessionKey", call.str("sessionKey"));
            if (session == null) return result(404, "回放会话不存在");
            for (String f : new String[]{"playControl", "playTime", "playSpeed"}) {
                if (call.obj().has(f)) session.add(f, call.obj().get(f));
            }
            return result(200, "成功");
        });
    }

    /** A car's video device (its VideoIDJson, a JSON string), or null. */
    static JsonObject videoInfo(JsonObject car) {
        String json = Backend.str(car, "VideoIDJson");
        return json == null || json.isEmpty() ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    private static JsonObject device(Backend b, JsonObject car) {
        JsonObject info = videoInfo(car);
        return info == null ? null : b.find("videoDevices", "VideoID", Backend.str(info, "DeviceID"));
    }

    private static JsonObject carOf(Backend b, String videoId) {
        List<JsonObject> cars = b.where("cars", c -> videoInfo(c) != null && videoId != null
                && videoId.equals(Backend.str(videoInfo(c), "DeviceID")));
        return cars.isEmpty() ? null : cars.get(0);
    }

    /** Why the device cannot give this channel's stream, or null when it can. */
    private static JsonObject refuse(Backend b, Backend.Call call) {
        JsonObject car = carOf(b, call.str("videoID"));
        JsonObject device = car == null ? null : device(b, car);
        if (device == null) return result(404, "设备不存在");
        if (device.get("Online").getAsInt() != 1) return result(503, "设备不在线");
        for (JsonElement t : device.getAsJsonArray("TerminalData")) {
            if (t.getAsJsonObject().get("ChannelNo").getAsInt() == call.integer("channelID")) return null;
        }
        return result(404, "通道不存在");
    }

    private static List<JsonObject> records(Backend b, Backend.Call call) {
        return b.where("videoRecords", r -> r.get("VideoID").getAsString().equals(call.str("videoID"))
                && r.get("channelID").getAsInt() == call.integer("channelID"));
    }

    /** A recording's start or end: its time of day, Day days before today. */
    private static long millis(JsonObject record, String field) {
        return LocalDate.now().minusDays(record.get("Day").getAsInt()).atTime(LocalTime.parse(record.get(field).getAsString()))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject stream(Backend b, String path) {
        JsonObject result = result(200, "成功");
        result.addProperty("url", "http://" + b.host() + ":" + b.port() + "/video/" + path);
        result.addProperty("sessionKey", UUID.randomUUID().toString().replace("-", ""));
        return result;
    }

    private static JsonObject result(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        return result;
    }
}
