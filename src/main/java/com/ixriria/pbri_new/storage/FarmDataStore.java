package com.ixriria.pbri_new.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.ixriria.pbri_new.data.CropSelection;
import com.ixriria.pbri_new.model.CropNameResponse;
import com.ixriria.pbri_new.model.PesticideListResponse;

import java.util.Locale;

/**
 * The app's session and form store, kept in the "Data" shared preferences. Nothing is cached here:
 * every call reads or writes the file, so a direct write to "Data" (or Logout clearing it) is seen
 * at once. Setters that carry the same value under other names write one key, so each getter reads
 * what any of them wrote. Unset text reads as "", unset numbers as 0; objects are kept as Gson JSON.
 */
public class FarmDataStore {
    /** Keys that the sign-in screen writes directly. */
    public static final String USER_TYPE = "userType";
    public static final String LOGIN_CODE = "loginCode";

    private static final String FARMER_ID = "farmerId";
    private static final String FARMER_NAME = "farmerName";
    private static final String FARMER_MOBILE = "farmerMobile";
    private static final String FARMER_CODE = "farmerCode";
    private static final String FARMER_OAUTH_TOKEN = "farmerOauthToken";
    private static final String FARMER_LEVEL = "farmerLevel";
    private static final String FARMER_TYPE = "farmerType";
    private static final String FARMER_STATUS = "farmerStatus";
    private static final String LOGIN_STATUS = "loginStatus";
    private static final String BLOOD_GROUP = "farmerBloodGroup";
    private static final String RATING = "rating";
    private static final String RANK = "rank";
    private static final String STATUS = "status";
    private static final String SOCIAL_STATUS = "socialStatus";
    private static final String DISABILITY = "disability";
    private static final String ENTRY_DATE = "entryDate";
    private static final String TOTAL_FARMERS = "totalFarmers";
    private static final String PROFILE_PIC = "profilePic";
    private static final String AADHAAR = "aadhaar";
    private static final String ADDRESS = "address";
    private static final String AGE = "age";
    private static final String DOB = "dob";
    private static final String EMAIL = "email";
    private static final String GENDER = "gender";
    private static final String RELIGION = "religion";
    private static final String CASTE_CATEGORY = "casteCategory";
    private static final String EDUCATION = "education";
    private static final String LANDMARK = "landmark";
    private static final String MANDAL = "mandal";
    private static final String VILLAGE = "village";
    private static final String WHATSAPP = "whatsapp";
    private static final String PINCODE = "pincode";
    private static final String MALE_COUNT = "maleCount";
    private static final String FEMALE_COUNT = "femaleCount";
    private static final String CHILDREN_COUNT = "childrenCount";
    private static final String FAMILY_SIZE = "familySize";
    private static final String STATE_ID = "stateId";
    private static final String DISTRICT_ID = "districtId";
    private static final String CITY = "city";
    private static final String SURVEY_DATE = "surveyDate";
    private static final String SURVEY_TIME = "surveyTime";
    private static final String SURVEY_PLACE = "surveyPlace";
    private static final String LANGUAGE = "language";
    private static final String SELECTED_LANGUAGE = "selectedLanguage";
    private static final String FARMER_LANGUAGE = "farmerLanguage";
    private static final String ITEM_COUNT = "itemCount";
    private static final String LAB_ID = "labId";
    private static final String LAB_MOBILE = "labMobile";
    private static final String LAB_NUMBER = "labNumber";
    private static final String LAB_COUNT = "labCount";
    private static final String DETAIL_POSITION = "detailPosition";
    private static final String SOIL = "soil";
    private static final String COW = "cow";
    private static final String BUFFALO = "buffalo";
    private static final String GOAT = "goat";
    private static final String POULTRY = "poultry";
    private static final String SHEEP = "sheep";
    private static final String CRAB = "crab";
    private static final String FISH = "fish";
    private static final String PRAWN = "prawn";
    private static final String BEEKEEPING = "beekeeping";
    private static final String SERICULTURE = "sericulture";
    private static final String LANDHOLDING = "landholding";
    private static final String TOTAL_INVESTMENT = "totalInvestment";
    private static final String TOTAL_INCOME = "totalIncome";
    private static final String IRRIGATION_STATUS = "irrigationStatus";
    private static final String IRRIGATED_VAL = "irrigatedVal";
    private static final String IRRIGATION_SOURCES = "irrigationSources";
    private static final String MACHINERY = "machinery";
    private static final String CROP_INFO_ID = "cropInfoId";
    private static final String SUB_CROP_ID = "subCropId";
    /** Written by the crop chooser straight into "Data". */
    private static final String CROP_ID = "cropId";
    private static final String CROP_NAME = "cropName";
    /** Written by the data collection spinners straight into "Data". */
    private static final String RAINFALL = "setdatarecordedrainfall";
    private static final String CROP_CONDITION = "setdatarecordedcropcond";
    private static final String GENERAL_OBSERVATION = "setdatarecordedgeneralobs";
    private static final String FERTILIZER_RESPONSE = "fertilizerResponse";
    private static final String PESTICIDE_RESPONSE = "pesticideResponse";
    private static final String CROP_SELECTION = "cropSelection";
    private static final String PEST_SELECTION = "pestSelection";

    /** The language value Home's Hindi button stores and the screens compare with. */
    private static final String HINDI = "\u0430\u00a4\u2116\u0430\u00a4\u0457\u0430\u00a4\u201a\u0430\u00a4\u00a6\u0430\u0490\u0402";

    public Context context;
    private final Gson gson = new Gson();

    public FarmDataStore(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("Data", Context.MODE_PRIVATE);
    }

    /** The text under a key, or "" when unset. */
    private String get(String key) {
        return prefs().getString(key, "");
    }

    /** Stores the text under a key; null removes it. */
    private void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The number under a key, or 0 when unset or not a number. */
    private int getInt(String key) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Stores an object, or null, as Gson JSON. */
    private void putJson(String key, Object value) {
        put(key, gson.toJson(value));
    }

    /** The object stored under a key as Gson JSON, or null when unset. */
    private <T> T getJson(String key, Class<T> type) {
        return gson.fromJson(prefs().getString(key, null), type);
    }

    // ---- identity and session ----

    public String getFarmerId() {
        return get(FARMER_ID);
    }

    public void setFarmerId(String farmerId) {
        put(FARMER_ID, farmerId);
    }

    public String getFarmerName() {
        return get(FARMER_NAME);
    }

    public void setFarmerName(String farmerName) {
        put(FARMER_NAME, farmerName);
    }

    public String getFarmerMobile() {
        return get(FARMER_MOBILE);
    }

    public void setFarmerMobile(String mobile) {
        put(FARMER_MOBILE, mobile);
    }

    public void setMobile(String mobile) {
        put(FARMER_MOBILE, mobile);
    }

    /** The agent's login code, written at sign-in. */
    public String getLoginCode() {
        return get(LOGIN_CODE);
    }

    /** "farmer" or "agent", written at sign-in. */
    public String getUserType() {
        return get(USER_TYPE);
    }

    public void setFarmerCode(String farmerCode) {
        put(FARMER_CODE, farmerCode);
    }

    public void setFarmerOauthToken(String token) {
        put(FARMER_OAUTH_TOKEN, token);
    }

    public void setFarmerLevel(int level) {
        put(FARMER_LEVEL, String.valueOf(level));
    }

    public void setFarmerType(String farmerType) {
        put(FARMER_TYPE, farmerType);
    }

    public void setFarmerStatus(String farmerStatus) {
        put(FARMER_STATUS, farmerStatus);
    }

    public void setLoginStatus(String loginStatus) {
        put(LOGIN_STATUS, loginStatus);
    }

    public void setFarmerLoginStatus(String loginStatus) {
        put(LOGIN_STATUS, loginStatus);
    }

    public void setFarmerBloodGroup(String bloodGroup) {
        put(BLOOD_GROUP, bloodGroup);
    }

    public void setRating(String rating) {
        put(RATING, rating);
    }

    public void setRank(String rank) {
        put(RANK, rank);
    }

    public void setStatus(String status) {
        put(STATUS, status);
    }

    public void setSocialStatus(String socialStatus) {
        put(SOCIAL_STATUS, socialStatus);
    }

    public void setDisability(String disability) {
        put(DISABILITY, disability);
    }

    public void setEntryDate(String entryDate) {
        put(ENTRY_DATE, entryDate);
    }

    public void setTotalFarmers(int total) {
        put(TOTAL_FARMERS, String.valueOf(total));
    }

    // ---- personal profile ----

    /** The profile picture's address; the same value as getProfilePic. */
    public String getProfilePath() {
        return get(PROFILE_PIC);
    }

    public void setProfilePath(String path) {
        put(PROFILE_PIC, path);
    }

    public String getProfilePic() {
        return get(PROFILE_PIC);
    }

    public void setProfilePic(String profilePic) {
        put(PROFILE_PIC, profilePic);
    }

    public void setFarmerProfilePic(String profilePic) {
        put(PROFILE_PIC, profilePic);
    }

    public String getAadhaar() {
        return get(AADHAAR);
    }

    public void setAadhaar(String aadhaar) {
        put(AADHAAR, aadhaar);
    }

    public void setAdhar(String aadhaar) {
        put(AADHAAR, aadhaar);
    }

    public String getAddress() {
        return get(ADDRESS);
    }

    public void setAddress(String address) {
        put(ADDRESS, address);
    }

    public String getAge() {
        return get(AGE);
    }

    public void setAge(String age) {
        put(AGE, age);
    }

    public String getDob() {
        return get(DOB);
    }

    public void setDob(String dob) {
        put(DOB, dob);
    }

    public String getEmail() {
        return get(EMAIL);
    }

    public void setEmail(String email) {
        put(EMAIL, email);
    }

    /** The gender spinner position as text. */
    public String getGender() {
        return get(GENDER);
    }

    public void setGender(String gender) {
        put(GENDER, gender);
    }

    public String getReligion() {
        return get(RELIGION);
    }

    public void setReligion(String religion) {
        put(RELIGION, religion);
    }

    public String getCasteCategory() {
        return get(CASTE_CATEGORY);
    }

    public void setCasteCategory(String casteCategory) {
        put(CASTE_CATEGORY, casteCategory);
    }

    public void setCaste(String casteCategory) {
        put(CASTE_CATEGORY, casteCategory);
    }

    public void setCastCategory(String casteCategory) {
        put(CASTE_CATEGORY, casteCategory);
    }

    public String getEducation() {
        return get(EDUCATION);
    }

    public void setEducation(String education) {
        put(EDUCATION, education);
    }

    public void setFarmerEducation(String education) {
        put(EDUCATION, education);
    }

    public String getLandmark() {
        return get(LANDMARK);
    }

    public void setLandmark(String landmark) {
        put(LANDMARK, landmark);
    }

    public String getMandal() {
        return get(MANDAL);
    }

    public void setMandal(String mandal) {
        put(MANDAL, mandal);
    }

    public String getVillage() {
        return get(VILLAGE);
    }

    public void setVillage(String village) {
        put(VILLAGE, village);
    }

    public void setVillageName(String village) {
        put(VILLAGE, village);
    }

    public String getWhatsappNumber() {
        return get(WHATSAPP);
    }

    public void setWhatsappNumber(String whatsapp) {
        put(WHATSAPP, whatsapp);
    }

    public void setWhatsapp(String whatsapp) {
        put(WHATSAPP, whatsapp);
    }

    public String getPincode() {
        return get(PINCODE);
    }

    public void setPincode(String pincode) {
        put(PINCODE, pincode);
    }

    public void setPincodeValue(String pincode) {
        put(PINCODE, pincode);
    }

    // ---- family counts (spinner positions as text) ----

    public String getMaleCount() {
        return get(MALE_COUNT);
    }

    public void setMaleCount(String count) {
        put(MALE_COUNT, count);
    }

    public String getFemaleCount() {
        return get(FEMALE_COUNT);
    }

    public void setFemaleCount(String count) {
        put(FEMALE_COUNT, count);
    }

    public String getChildrenCount() {
        return get(CHILDREN_COUNT);
    }

    public void setChildrenCount(String count) {
        put(CHILDREN_COUNT, count);
    }

    public void setFamilySize(String familySize) {
        put(FAMILY_SIZE, familySize);
    }

    // ---- state and district ----

    /** The state id, which is also the state spinner's position; 0 when unset or not a number. */
    public int getStatePosition() {
        return getInt(STATE_ID);
    }

    public void setStatePosition(int position) {
        put(STATE_ID, String.valueOf(position));
    }

    public void setStateId(String stateId) {
        put(STATE_ID, stateId);
    }

    public void setStateId(int stateId) {
        put(STATE_ID, String.valueOf(stateId));
    }

    public void setState(String stateId) {
        put(STATE_ID, stateId);
    }

    public void setStateCode(String stateId) {
        put(STATE_ID, stateId);
    }

    public String getDistrictId() {
        return get(DISTRICT_ID);
    }

    public void setDistrictId(String districtId) {
        put(DISTRICT_ID, districtId);
    }

    public void setDistrict(String districtId) {
        put(DISTRICT_ID, districtId);
    }

    public void setCity(String city) {
        put(CITY, city);
    }

    // ---- survey ----

    public void setFarmerSurveyDate(String date) {
        put(SURVEY_DATE, date);
    }

    public void setSurveyDate(String date) {
        put(SURVEY_DATE, date);
    }

    public void setFarmerSurveyTime(String time) {
        put(SURVEY_TIME, time);
    }

    public void setSurveyTime(String time) {
        put(SURVEY_TIME, time);
    }

    public void setFarmerSurveyPlace(String place) {
        put(SURVEY_PLACE, place);
    }

    // ---- language ----

    /** The app language: "English" or Home's Hindi value. */
    public String getLanguage() {
        return get(LANGUAGE);
    }

    public void setLanguage(String language) {
        put(LANGUAGE, language);
    }

    public void setLocale(String language) {
        put(LANGUAGE, language);
    }

    /** The app language, as the screens that pick Hindi or English texts read it. */
    public String getDisplayMode() {
        return get(LANGUAGE);
    }

    public void setSelectedLanguage(String language) {
        put(SELECTED_LANGUAGE, language);
    }

    public void setFarmerLanguage(String language) {
        put(FARMER_LANGUAGE, language);
    }

    /** Stores English as the app language and switches the resources and default locale to it. */
    public void applyEnglish() {
        setLanguage("English");
        applyLocale(new Locale("en"));
    }

    /** Stores Hindi as the app language and switches the resources and default locale to hi-IN. */
    public void applyHindi() {
        setLanguage(HINDI);
        applyLocale(new Locale("hi", "IN"));
    }

    private void applyLocale(Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    // ---- pending sync count, shown in Home.itemCountView ----

    /** The number of offline saves not yet synced, as text; "" when none was ever counted. */
    public String getItemCount() {
        return get(ITEM_COUNT);
    }

    public void setItemCount(String count) {
        put(ITEM_COUNT, count);
    }

    public String getOfflineCount() {
        return get(ITEM_COUNT);
    }

    public void setOfflineCount(String count) {
        put(ITEM_COUNT, count);
    }

    public int getPendingSyncCount() {
        return getInt(ITEM_COUNT);
    }

    // ---- farm lab ----

    public void setLabId(String labId) {
        put(LAB_ID, labId);
    }

    public void setLabMobile(String mobile) {
        put(LAB_MOBILE, mobile);
    }

    /** The id of the lab opened last; "" for a new lab. */
    public void setFarmLabId(String farmLabId) {
        put(LAB_NUMBER, farmLabId);
    }

    public void setLabCount(int count) {
        put(LAB_COUNT, String.valueOf(count));
    }

    public void setDetailPosition(int position) {
        put(DETAIL_POSITION, String.valueOf(position));
    }

    // ---- farm details ----

    /** The soil spinner position as text. */
    public String getSoil() {
        return get(SOIL);
    }

    public void setSoil(String soil) {
        put(SOIL, soil);
    }

    public String getCow() {
        return get(COW);
    }

    public void setCow(String cow) {
        put(COW, cow);
    }

    public String getBuffalo() {
        return get(BUFFALO);
    }

    public void setBuffalo(String buffalo) {
        put(BUFFALO, buffalo);
    }

    public String getGoat() {
        return get(GOAT);
    }

    public void setGoat(String goat) {
        put(GOAT, goat);
    }

    public String getPoultry() {
        return get(POULTRY);
    }

    public void setPoultry(String poultry) {
        put(POULTRY, poultry);
    }

    public String getSheep() {
        return get(SHEEP);
    }

    public void setSheep(String sheep) {
        put(SHEEP, sheep);
    }

    /** "1" or "0", as are fish, prawn, beekeeping and sericulture. */
    public String getCrab() {
        return get(CRAB);
    }

    public void setCrab(String crab) {
        put(CRAB, crab);
    }

    public String getFish() {
        return get(FISH);
    }

    public void setFish(String fish) {
        put(FISH, fish);
    }

    public String getPrawn() {
        return get(PRAWN);
    }

    public void setPrawn(String prawn) {
        put(PRAWN, prawn);
    }

    public String getBeekeeping() {
        return get(BEEKEEPING);
    }

    public void setBeekeeping(String beekeeping) {
        put(BEEKEEPING, beekeeping);
    }

    public String getSericulture() {
        return get(SERICULTURE);
    }

    public void setSericulture(String sericulture) {
        put(SERICULTURE, sericulture);
    }

    public String getLandholding() {
        return get(LANDHOLDING);
    }

    public void setLandholding(String landholding) {
        put(LANDHOLDING, landholding);
    }

    public String getTotalInvestment() {
        return get(TOTAL_INVESTMENT);
    }

    public void setTotalInvestment(String totalInvestment) {
        put(TOTAL_INVESTMENT, totalInvestment);
    }

    public String getTotalIncome() {
        return get(TOTAL_INCOME);
    }

    public void setTotalIncome(String totalIncome) {
        put(TOTAL_INCOME, totalIncome);
    }

    public String getIrrigationStatus() {
        return get(IRRIGATION_STATUS);
    }

    public void setIrrigationStatus(String irrigationStatus) {
        put(IRRIGATION_STATUS, irrigationStatus);
    }

    /** The irrigation sources as the server last sent them. */
    public void setIrrigatedVal(String irrigatedVal) {
        put(IRRIGATED_VAL, irrigatedVal);
    }

    /**
     * The selected irrigation sources in the list's text form, e.g. "[0, 2]", as the farm details
     * save sends them; "" when unset.
     */
    public String getIrrigationSources() {
        String sources = getJson(IRRIGATION_SOURCES, String.class);
        return sources == null ? "" : sources;
    }

    public void setIrrigationSources(String sources) {
        putJson(IRRIGATION_SOURCES, sources);
    }

    public void setSelectedIrrigationSources(String sources) {
        putJson(IRRIGATION_SOURCES, sources);
    }

    /** Keeps the text of the selection's items; null is the empty list. */
    public void setIrrigationSelection(CropSelection selection) {
        putJson(IRRIGATION_SOURCES, selection == null ? "[]" : String.valueOf(selection.items));
    }

    /** The selected machinery in text form, as the farm details save sends it; "" when unset. */
    public String getSelectedMachinery() {
        String machinery = getJson(MACHINERY, String.class);
        return machinery == null ? "" : machinery;
    }

    public void setSelectedMachinery(String machinery) {
        putJson(MACHINERY, machinery);
    }

    /** Keeps the text of the selection's items; null is the empty list. */
    public void setMachinerySelection(CropSelection selection) {
        putJson(MACHINERY, selection == null ? "[]" : String.valueOf(selection.items));
    }

    // ---- crop info and data collection ----

    /** The crop info record of the lab opened last, as loaded or saved; 0 when it has none. */
    public int getCropInfoId() {
        return getInt(CROP_INFO_ID);
    }

    public void setCropInfoId(int cropInfoId) {
        put(CROP_INFO_ID, String.valueOf(cropInfoId));
    }

    /** The id of the lab opened last. */
    public String getFarmLabId() {
        return get(LAB_NUMBER);
    }

    /** The sub crop of the crop info read last. */
    public String getSubCropId() {
        return get(SUB_CROP_ID);
    }

    public void setSubCropId(String subCropId) {
        put(SUB_CROP_ID, subCropId);
    }

    /** The crop picked in the crop chooser. */
    public String getCropId() {
        return get(CROP_ID);
    }

    public String getCropName() {
        return get(CROP_NAME);
    }

    /** The rainfall picked in the data collection spinner. */
    public String getRainfall() {
        return get(RAINFALL);
    }

    public String getCropCondition() {
        return get(CROP_CONDITION);
    }

    public String getGeneralObservation() {
        return get(GENERAL_OBSERVATION);
    }

    /** Forgets the crop info record, its picks and its recorded values. */
    public void clearCropData() {
        prefs().edit().remove(CROP_INFO_ID).remove(SUB_CROP_ID).remove(CROP_SELECTION).remove(PEST_SELECTION)
                .remove(RAINFALL).remove(CROP_CONDITION).remove(GENERAL_OBSERVATION).apply();
    }

    // ---- cached lists and selections ----

    /** The fertilizer list loaded last, or null. */
    public CropNameResponse getFertilizerResponse() {
        return getJson(FERTILIZER_RESPONSE, CropNameResponse.class);
    }

    public void saveFertilizerResponse(CropNameResponse response) {
        putJson(FERTILIZER_RESPONSE, response);
    }

    public void setCropNameResponse(CropNameResponse response) {
        putJson(FERTILIZER_RESPONSE, response);
    }

    /** The pesticide list loaded last, or null. */
    public PesticideListResponse getPesticideResponse() {
        return getJson(PESTICIDE_RESPONSE, PesticideListResponse.class);
    }

    public void savePesticideResponse(PesticideListResponse response) {
        putJson(PESTICIDE_RESPONSE, response);
    }

    public void setPesticideListResponse(PesticideListResponse response) {
        putJson(PESTICIDE_RESPONSE, response);
    }

    /** The fertilizer or pesticide ids picked last. */
    public void saveCropSelection(CropSelection selection) {
        putJson(CROP_SELECTION, selection);
    }

    /** The pest ids picked last. */
    public void saveSelection(CropSelection selection) {
        putJson(PEST_SELECTION, selection);
    }
}
