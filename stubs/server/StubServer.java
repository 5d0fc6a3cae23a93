package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the app's backend, which can't be had. It serves every endpoint of the app's
 * Retrofit interface on a loopback port: each is a POST to the path of its method name with a JSON
 * body, except postProfilePic, a multipart form. Data is kept in memory, seeded at start from
 * stubs/server/data.json; what is posted is stored and comes back in later reads and lists.
 */
public final class StubServer {
    /** Reply shapes: the JSON keys of the app's response classes. */
    private static final String[] FARMER = keys("farmer_id farmer_code farmer_name farmer_mobileno farmer_address farmer_adharcard"
            + " farmer_age farmer_cast_category farmer_district farmer_dob farmer_education farmer_email farmer_familysize farmer_gender"
            + " farmer_mandal_name farmer_pincode farmer_profilepic farmer_religion farmer_state farmer_village_name landmark whatsapp"
            + " farmer_sel_lang farmer_social_status farmer_status farmer_login_status farmer_outh_token farmer_pancard"
            + " farmer_physical_disability level created_at created_by entry_date updated_at");
    private static final String[] DETAILS = keys("farmer_name farmer_mobileno farmer_profilepic farmer_address farmer_village_name"
            + " farmer_mandal_name farmer_district farmer_state number_assosiated farmer_pincode landmark farmer_dob farmer_age"
            + " farmer_email farmer_gender farmer_religion farmer_education farmer_cast_category whatsapp farmer_adharcard");
    private static final String[] FAMILY = keys("no_of_male no_of_female no_of_children survey_date survey_time survey_place");
    private static final String[] FARM = keys("agriculture_irrigation agriculture_landholding agriculture_machinery agriculture_soil"
            + " beekeeping farm_irrigatedval farm_total_income farm_total_investment sericulture");
    private static final String[] LIVESTOCK = keys("no_of_buffallow no_of_cows no_of_goats no_of_poultry no_of_sheep");
    private static final String[] AQUA = keys("no_of_crab no_of_fish no_of_prawn");
    private static final String[] LAB = keys("farm_lab_id farmer_id farm_id farm_lab_type lab_name owner_name lab_mobile"
            + " farm_address landmark latlong city taluka district_code district state state_name pin_code area crop locality soil_type"
            + " soil_ph organic_carbon soil_status_nitrogen soil_status_phosphorus soil_status_potassium soil_sample_date crop_season"
            + " cropping_pattern date_app image chemical_free_farming received_organic_certificate free_farming_text certificate_upload"
            + " created_at updated_at");
    private static final String[] BOOK = keys("farmlab_book_id image created_at text");
    private static final String[] CROP_INFO = keys("crop_info_id farmer_id farm_lab_id crop_area crop_name crop_status"
            + " diseases_observed fertilizer_calculator fertlizer_name fst_application_date fst_pestapplication_date fst_weed_date"
            + " land_preparation_date main_crop_id main_sub_crop_id nematodes no_of_irrigation others pest_observed pesticide"
            + " planting_date showing_date snd_application_date snd_pestapplication_date snd_weed_date sub_crop_id sub_main_crop_id"
            + " sub_sub_crop_id variety_name virus weed_control created_at");
    private static final String[] DATA = keys("crop_info_id farmer_id farm_id farm_lab_id annual_rainfall by_product crop_condition"
            + " general_observation harvesting_date maximum_temperature minimum_temperature number_fruit_plant number_rainy_days"
            + " panicle_size plant_height plant_yield plot_yield productive_tiller rainfall_distribution relative_humidity straw_yield"
            + " sunshine_hours thousand_grain_weight");
    private static final String[] FERTILIZER = keys("fertilizer_id fertilizer_name");
    private static final String[] PESTICIDE = keys("id pesticides_name");
    private static final String[] PEST = keys("crop_pest_id pest_name pest_image");
    private static final String[] DISEASE = keys("crop_deseases_id diseases_name diseases_image");
    private static final String[] STATUS = keys("crop_status main_crop_id image");
    private static final String[] CROP_NAME = keys("submain_crop_id crop_name");
    private static final String[] RECOMMENDATION = keys("green_manuring fym_ton bio_fertilizer PROM Jivamrit oil_cake");
    private static final String[] COST = keys("land_preparation seed planting irrigation fertilizer pesticides weeding"
            + " main_crop_production sub_crop_production other_production harvesting_and_threshing winnowing packing transportation"
            + " other_expenses total_cost main_crop_market_value sub_crop_market_value other_market_value main_crop_marketing"
            + " sub_crop_marketing other_marketing");

    private final JsonObject db;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        db = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        routes.put("getFarmerList", this::getFarmerList);
        routes.put("getFarmerDetails", this::getFarmerDetails);
        routes.put("getFarmerProfile", this::getFarmerProfile);
        routes.put("dopostfarmerdetails", this::dopostfarmerdetails);
        routes.put("dopostfarmerdetails1", this::dopostfarmerdetails1);
        routes.put("dolanguage", this::dolanguage);
        routes.put("getLabList", this::getLabList);
        routes.put("addFarmLab", this::addFarmLab);
        routes.put("deleteFarmLab", this::deleteFarmLab);
        routes.put("getLabBook", this::getLabBook);
        routes.put("getCropInfo", this::getCropInfo);
        routes.put("getTotalCrops", this::getTotalCrops);
        routes.put("updateDataCollection", this::updateDataCollection);
        routes.put("getDataCollection", this::getDataCollection);
        routes.put("getFertilizer", this::getFertilizer);
        routes.put("postOtherFertilizer", this::postOtherFertilizer);
        routes.put("getPestList", this::getPestList);
        routes.put("postOtherPesticides", this::postOtherPesticides);
        routes.put("getPest", this::getPest);
        routes.put("postOtherPest", this::postOtherPest);
        routes.put("getDiseases", this::getDiseases);
        routes.put("postOtherDisease", this::postOtherDisease);
        routes.put("getCropStatusList", this::getCropStatusList);
        routes.put("getCropNameList", this::getCropNameList);
        routes.put("getRecommendData", this::getRecommendData);
        routes.put("postCostData", this::postCostData);
        routes.put("getCostList", this::getCostList);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port, seeded from stubs/server/data.json under the working dir. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops the server at once and frees its port. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server on port 8765, or on the port given as the first argument. */
    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in backend listening on 127.0.0.1:" + (args.length > 0 ? args[0] : "8765"));
    }

    /** Dispatches a request by its path to the endpoint of that name and writes the JSON reply. */
    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject reply;
        if (name.equals("postProfilePic")) {
            reply = postProfilePic(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        } else if (routes.containsKey(name)) {
            reply = routes.get(name).apply(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    // ---- farmers ----

    /** Farmers whose login code (the agent's code, or the farmer's own) is farmer_code. */
    private JsonObject getFarmerList(JsonObject r) {
        String code = str(r, "farmer_code");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : rows("farmers")) {
            if (str(f, "created_by").equals(code) || str(f, "farmer_code").equals(code)) {
                found.add(f);
            }
        }
        return list("farmerList", !found.isEmpty(), found, FARMER);
    }

    /** The survey of one farmer: profile, family size, farm details, livestock and aquaculture. */
    private JsonObject getFarmerDetails(JsonObject r) {
        JsonObject farmer = farmer(r);
        if (farmer == null) {
            return status(false);
        }
        JsonObject farm = first("farms", "farmer_id", str(r, "farmer_id"));
        JsonArray farms = new JsonArray();
        if (farm != null) {
            farms.add(pick(farm, FARM));
        }
        JsonObject survey = new JsonObject();
        survey.add("farmer_details", pick(farmer, DETAILS));
        survey.add("farmer_familysize", pick(farmer, FAMILY));
        survey.add("farm_details", farms);
        survey.add("livestocks", pick(farm == null ? new JsonObject() : farm, LIVESTOCK));
        survey.add("aquaculture", pick(farm == null ? new JsonObject() : farm, AQUA));
        JsonObject reply = status(true);
        reply.add("list", survey);
        return reply;
    }

    /** The profile of one farmer with the family size. */
    private JsonObject getFarmerProfile(JsonObject r) {
        JsonObject farmer = farmer(r);
        if (farmer == null) {
            return status(false);
        }
        JsonObject data = new JsonObject();
        data.add("farmer_details", pick(farmer, DETAILS));
        data.add("farmer_familysize", pick(farmer, FAMILY));
        JsonObject reply = status(true);
        reply.add("list", data);
        return reply;
    }

    /** Saves the profile; the request's pin code and WhatsApp keys become the reply's keys. */
    private JsonObject dopostfarmerdetails(JsonObject r) {
        JsonObject farmer = farmer(r);
        if (farmer == null) {
            return status(false);
        }
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            String key = e.getKey().equals("farmer_pinno") ? "farmer_pincode"
                    : e.getKey().equals("farmer_whatsapp") ? "whatsapp" : e.getKey();
            farmer.add(key, e.getValue());
        }
        return status(true);
    }

    /** Saves the farm details, livestock and aquaculture of a farmer in place of the earlier ones. */
    private JsonObject dopostfarmerdetails1(JsonObject r) {
        if (farmer(r) == null) {
            return status(false);
        }
        JsonObject old = first("farms", "farmer_id", str(r, "farmer_id"));
        if (old != null) {
            db.getAsJsonArray("farms").remove(old);
        }
        db.getAsJsonArray("farms").add(r.deepCopy());
        return status(true);
    }

    /** Stores the farmer's language; replies with success. */
    private JsonObject dolanguage(JsonObject r) {
        JsonObject farmer = farmer(r);
        if (farmer != null) {
            farmer.addProperty("farmer_sel_lang", str(r, "language"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", farmer != null);
        return reply;
    }

    /** Keeps the uploaded picture under target/uploads/ and stores its file URL as the farmer's picture. */
    private JsonObject postProfilePic(String contentType, byte[] body) throws IOException {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9);
        String farmerId = "";
        String fileName = "";
        byte[] file = new byte[0];
        Pattern namePattern = Pattern.compile("name=\"([^\"]*)\"");
        Pattern filePattern = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            Matcher name = namePattern.matcher(headers);
            Matcher fileMatch = filePattern.matcher(headers);
            if (name.find() && name.group(1).equals("farmer_id")) {
                farmerId = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else if (fileMatch.find()) {
                fileName = Path.of(fileMatch.group(1)).getFileName().toString();
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        JsonObject farmer = first("farmers", "farmer_id", farmerId);
        if (farmer == null || fileName.isEmpty()) {
            return status(false);
        }
        Path saved = Path.of("target", "uploads", farmerId + "_" + fileName).toAbsolutePath();
        Files.createDirectories(saved.getParent());
        Files.write(saved, file);
        String url = saved.toUri().toString();
        farmer.addProperty("farmer_profilepic", url);
        JsonObject reply = status(true);
        reply.addProperty("profilePath", url);
        return reply;
    }

    // ---- farm labs ----

    /** The labs of a farmer. */
    private JsonObject getLabList(JsonObject r) {
        return list("list", farmer(r) != null, where("labs", "farmer_id", str(r, "farmer_id")), LAB);
    }

    /** Adds a lab for a farmer under a new id. */
    private JsonObject addFarmLab(JsonObject r) {
        boolean known = farmer(r) != null;
        JsonObject reply = status(known);
        if (!known) {
            reply.addProperty("message", "Unknown farmer");
            return reply;
        }
        JsonObject lab = r.deepCopy();
        String id = nextId("labs", "farm_lab_id");
        lab.addProperty("farm_lab_id", id);
        db.getAsJsonArray("labs").add(lab);
        reply.addProperty("insertId", Long.parseLong(id));
        reply.addProperty("message", "Farm lab added");
        return reply;
    }

    /** Deletes a lab of a farmer. */
    private JsonObject deleteFarmLab(JsonObject r) {
        List<JsonObject> found = where("labs", "farm_lab_id", str(r, "farm_lab_id"), "farmer_id", str(r, "farmer_id"));
        JsonObject reply = status(!found.isEmpty());
        if (found.isEmpty()) {
            reply.addProperty("message", "No such farm lab");
            return reply;
        }
        db.getAsJsonArray("labs").remove(found.get(0));
        reply.addProperty("message", "Farm lab deleted");
        return reply;
    }

    /** The lab book entries of a lab. */
    private JsonObject getLabBook(JsonObject r) {
        String labId = str(r, "farmer_farm_labid");
        return list("list", first("labs", "farm_lab_id", labId) != null, where("lab_book", "farm_lab_id", labId), BOOK);
    }

    // ---- crop info and data collection ----

    /** Saves crop info: updates the record of a known crop_info_id, else adds one under a new id. */
    private JsonObject getCropInfo(JsonObject r) {
        if (farmer(r) == null) {
            return status(false);
        }
        JsonObject crop = first("crop_infos", "crop_info_id", str(r, "crop_info_id"));
        if (crop == null) {
            crop = new JsonObject();
            crop.addProperty("crop_info_id", nextId("crop_infos", "crop_info_id"));
            crop.addProperty("created_at", LocalDate.now().toString());
            db.getAsJsonArray("crop_infos").add(crop);
        }
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (!e.getKey().equals("crop_info_id")) {
                crop.add(e.getKey(), e.getValue());
            }
        }
        JsonObject reply = status(true);
        reply.addProperty("inserted_id", str(crop, "crop_info_id"));
        return reply;
    }

    /** The latest crop info saved for a farmer's lab. */
    private JsonObject getTotalCrops(JsonObject r) {
        List<JsonObject> crops = where("crop_infos", "farm_lab_id", str(r, "farm_lab_id"), "farmer_id", str(r, "farmer_id"));
        return list("crops_info", !crops.isEmpty(), crops.isEmpty() ? crops : crops.subList(crops.size() - 1, crops.size()), CROP_INFO);
    }

    /** Saves the data collection of a crop info record in place of the earlier one. */
    private JsonObject updateDataCollection(JsonObject r) {
        String cropId = str(r, "crop_info_id");
        if (first("crop_infos", "crop_info_id", cropId) == null) {
            return status(false);
        }
        JsonObject old = first("data_collections", "crop_info_id", cropId);
        if (old != null) {
            db.getAsJsonArray("data_collections").remove(old);
        }
        db.getAsJsonArray("data_collections").add(r.deepCopy());
        return status(true);
    }

    /** The data collection of a crop info record, with the crop's name. */
    private JsonObject getDataCollection(JsonObject r) {
        String cropId = str(r, "crop_info_id");
        List<JsonObject> found = where("data_collections", "crop_info_id", cropId, "farmer_id", str(r, "farmer_id"));
        if (found.isEmpty()) {
            return status(false);
        }
        JsonObject data = pick(found.get(0), DATA);
        data.addProperty("crop_name", str(first("crop_infos", "crop_info_id", cropId), "crop_name"));
        JsonObject reply = status(true);
        reply.add("data", data);
        return reply;
    }

    // ---- fertilizers, pesticides, pests, diseases, crops ----

    /** The fertilizers: the seeded ones and those the farmer added. */
    private JsonObject getFertilizer(JsonObject r) {
        return list("Crop_NameList", farmer(r) != null, shared("fertilizers", str(r, "farmer_id")), FERTILIZER);
    }

    /** Adds a fertilizer for a farmer. */
    private JsonObject postOtherFertilizer(JsonObject r) {
        return add(farmer(r) != null, "fertilizers", "fertilizer_id", r, "fertilizer_name", "farmer_id");
    }

    /** The pesticides: the seeded ones and those the farmer added. */
    private JsonObject getPestList(JsonObject r) {
        return list("pesticides_NameList", farmer(r) != null, shared("pesticides", str(r, "farmer_id")), PESTICIDE);
    }

    /** Adds a pesticide for a farmer. */
    private JsonObject postOtherPesticides(JsonObject r) {
        return add(farmer(r) != null, "pesticides", "id", r, "pesticides_name", "farmer_id");
    }

    /** The pests of a crop. */
    private JsonObject getPest(JsonObject r) {
        String cropId = str(r, "crop_name_id");
        return list("cropPestname", crop(cropId), where("pests", "crop_name_id", cropId), PEST);
    }

    /** Adds a pest to a crop. */
    private JsonObject postOtherPest(JsonObject r) {
        JsonObject pest = r.deepCopy();
        pest.addProperty("crop_name_id", str(r, "crop_infonameid"));
        pest.addProperty("pest_image", "");
        return add(crop(str(r, "crop_infonameid")), "pests", "crop_pest_id", pest, "crop_name_id", "pest_name", "pest_image");
    }

    /** The diseases of a crop. */
    private JsonObject getDiseases(JsonObject r) {
        String cropId = str(r, "crop_name_id");
        return list("cropDiseasename", crop(cropId), where("diseases", "crop_name_id", cropId), DISEASE);
    }

    /** Adds a disease to a crop. */
    private JsonObject postOtherDisease(JsonObject r) {
        JsonObject disease = r.deepCopy();
        disease.addProperty("crop_name_id", str(r, "crop_infonameid"));
        disease.addProperty("diseases_image", "");
        return add(crop(str(r, "crop_infonameid")), "diseases", "crop_deseases_id", disease, "crop_name_id", "diseases_name", "diseases_image");
    }

    /** The crop statuses (main crops). */
    private JsonObject getCropStatusList(JsonObject r) {
        return list("Crop_StatusList", farmer(r) != null, rows("crop_statuses"), STATUS);
    }

    /** The crop names of a crop status. */
    private JsonObject getCropNameList(JsonObject r) {
        String statusId = str(r, "crop_status_id");
        return list("Crop_NameList", first("crop_statuses", "main_crop_id", statusId) != null,
                where("crop_names", "main_crop_id", statusId), CROP_NAME);
    }

    /** The organic inputs recommended for an NPK combination such as "LMH". */
    private JsonObject getRecommendData(JsonObject r) {
        List<JsonObject> found = where("recommendations", "npk_value", str(r, "npk_value"));
        return list("soil_recommended", !found.isEmpty(), found, RECOMMENDATION);
    }

    // ---- costs ----

    /** Saves the costs of a lab. */
    private JsonObject postCostData(JsonObject r) {
        boolean known = first("labs", "farm_lab_id", str(r, "farm_lab_id")) != null;
        if (known) {
            db.getAsJsonArray("costs").add(r.deepCopy());
        }
        return status(known);
    }

    /** The costs saved for a farmer's lab. */
    private JsonObject getCostList(JsonObject r) {
        String labId = str(r, "farm_lab_id");
        return list("cost_list", first("labs", "farm_lab_id", labId) != null,
                where("costs", "farm_lab_id", labId, "farmer_id", str(r, "farmer_id")), COST);
    }

    // ---- store helpers ----

    /** The farmer named by the request's farmer_id, or null. */
    private JsonObject farmer(JsonObject r) {
        return first("farmers", "farmer_id", str(r, "farmer_id"));
    }

    /** Whether a crop name id is known. */
    private boolean crop(String cropId) {
        return first("crop_names", "submain_crop_id", cropId) != null;
    }

    /** The rows of a table. */
    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** The rows of a table whose keys hold the given values, given as key, value pairs. */
    private List<JsonObject> where(String table, String... pairs) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            boolean match = true;
            for (int i = 0; i < pairs.length; i += 2) {
                match &= str(row, pairs[i]).equals(pairs[i + 1]);
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row of a table whose key holds the value, or null. */
    private JsonObject first(String table, String key, String value) {
        List<JsonObject> found = where(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The rows of a table that belong to no farmer or to this one. */
    private List<JsonObject> shared(String table, String farmerId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (str(row, "farmer_id").isEmpty() || str(row, "farmer_id").equals(farmerId)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Adds the given keys of a request to a table under a new id when allowed. */
    private JsonObject add(boolean allowed, String table, String idKey, JsonObject r, String... keys) {
        if (allowed) {
            JsonObject row = pick(r, keys);
            row.addProperty(idKey, nextId(table, idKey));
            db.getAsJsonArray(table).add(row);
        }
        return status(allowed);
    }

    /** One more than the highest numeric id in a table. */
    private String nextId(String table, String idKey) {
        int max = 0;
        for (JsonObject row : rows(table)) {
            max = Math.max(max, Integer.parseInt(str(row, idKey)));
        }
        return String.valueOf(max + 1);
    }

    // ---- reply helpers ----

    private static String[] keys(String names) {
        return names.split(" ");
    }

    /** The string under a key, or "" when it is absent or null. */
    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** A copy of a row holding just the given keys, each "" when the row lacks it. */
    private static JsonObject pick(JsonObject row, String[] keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.addProperty(key, str(row, key));
        }
        return out;
    }

    private static JsonObject status(boolean ok) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", ok);
        return reply;
    }

    /** A reply with a status and the rows, in the given shape, under listKey. */
    private static JsonObject list(String listKey, boolean ok, List<JsonObject> rows, String[] shape) {
        JsonArray items = new JsonArray();
        for (JsonObject row : rows) {
            items.add(pick(row, shape));
        }
        JsonObject reply = status(ok);
        reply.add(listKey, items);
        return reply;
    }
}
