/*
 * Declares the backend calls as a Retrofit interface, so Retrofit builds the implementation and
 * each method only returns an unsent Call. The caller runs that Call with execute(), as the sync
 * workers do, or with enqueue. Each path is resolved against the base URL of the Retrofit instance
 * the service came from, and the reply is converted into the declared response type. Request types
 * are shared across endpoints, so a change to one request class reaches every path that takes it.
 */
package com.ixriria.pbri_new.network;

import com.ixriria.pbri_new.FarmerResponse;
import com.ixriria.pbri_new.data.CropDataRequest;
import com.ixriria.pbri_new.data.CropDataResponse;
import com.ixriria.pbri_new.data.CropInfoRecord;
import com.ixriria.pbri_new.data.DeleteFarmLabRequest;
import com.ixriria.pbri_new.data.DeleteFarmLabResponse;
import com.ixriria.pbri_new.data.FarmerDetails;
import com.ixriria.pbri_new.data.FarmerDetailsRequest;
import com.ixriria.pbri_new.data.FarmerDetailsSaveRequest;
import com.ixriria.pbri_new.data.LanguageRequest;
import com.ixriria.pbri_new.data.LanguageResponse;
import com.ixriria.pbri_new.data.ProfileResponse;
import com.ixriria.pbri_new.data.SaveResponse;
import com.ixriria.pbri_new.data.StatusOnlyResponse;
import com.ixriria.pbri_new.data.SyncResponse;
import com.ixriria.pbri_new.model.ActionStatusResponse;
import com.ixriria.pbri_new.model.CostListResponse;
import com.ixriria.pbri_new.model.CropNameListResponse;
import com.ixriria.pbri_new.model.CropNameRequest;
import com.ixriria.pbri_new.model.CropNameResponse;
import com.ixriria.pbri_new.model.CropStatusListResponse;
import com.ixriria.pbri_new.model.CropStatusRequest;
import com.ixriria.pbri_new.model.CropsInfoResponse;
import com.ixriria.pbri_new.model.DiseaseRequest;
import com.ixriria.pbri_new.model.DiseaseResponse;
import com.ixriria.pbri_new.model.FarmCostDetails;
import com.ixriria.pbri_new.model.FarmLabFarmerRequest;
import com.ixriria.pbri_new.model.FarmLabRequest;
import com.ixriria.pbri_new.model.FarmerListResponse;
import com.ixriria.pbri_new.model.FarmerRequest;
import com.ixriria.pbri_new.model.FertilizerRequest;
import com.ixriria.pbri_new.model.InsertResponse;
import com.ixriria.pbri_new.model.InsertedIdResponse;
import com.ixriria.pbri_new.model.NpkRequest;
import com.ixriria.pbri_new.model.PestListResponse;
import com.ixriria.pbri_new.model.PestRequest;
import com.ixriria.pbri_new.model.PesticideListResponse;
import com.ixriria.pbri_new.model.PesticideRequest;
import com.ixriria.pbri_new.model.RecordListResponse;
import com.ixriria.pbri_new.model.ResultResponse;
import com.ixriria.pbri_new.model.SoilRecommendedResponse;
import com.ixriria.pbri_new.model.SoilSample;
import com.ixriria.pbri_new.model.SoilSampleResponse;
import com.ixriria.pbri_new.model.StatusResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend's endpoints. Each one is a POST of a JSON body to the path of its own name; the
 * profile picture goes as a multipart form.
 */
public interface ApiService {

    /**
     * FarmerDetailsRequest is also the body of getFertilizer, getPestList, getLabList,
     * getFarmerProfile and getCropStatusList, so only the path decides which reply comes back.
     */
    @POST("getFarmerDetails")
    Call<ResultResponse> getFarmerDetails(@Body FarmerDetailsRequest request);

    @POST("dolanguage")
    Call<LanguageResponse> dolanguage(@Body LanguageRequest request);

    /**
     * Writes with a CropInfoRecord, while getDataCollection reads with a CropDataRequest and
     * replies with a CropDataResponse, so the two sides use separate types.
     */
    @POST("updateDataCollection")
    Call<SyncResponse> updateDataCollection(@Body CropInfoRecord request);

    @POST("getFertilizer")
    Call<CropNameResponse> getFertilizer(@Body FarmerDetailsRequest request);

    /**
     * postOtherFertilizer, postOtherPesticides, postOtherPest and postOtherDisease all reply with
     * StatusResponse.
     */
    @POST("postOtherFertilizer")
    Call<StatusResponse> postOtherFertilizer(@Body FertilizerRequest request);

    @POST("postOtherPesticides")
    Call<StatusResponse> postOtherPesticides(@Body PesticideRequest request);

    /**
     * getTotalCrops and getCostList share FarmLabRequest as their body.
     */
    @POST("getTotalCrops")
    Call<CropsInfoResponse> getTotalCrops(@Body FarmLabRequest request);

    @POST("getDataCollection")
    Call<CropDataResponse> getDataCollection(@Body CropDataRequest request);

    @POST("getRecommendData")
    Call<SoilRecommendedResponse> getRecommendData(@Body NpkRequest request);

    @POST("getPestList")
    Call<PesticideListResponse> getPestList(@Body FarmerDetailsRequest request);

    /**
     * MyWorkerCostData posts offline farm details here through ApiClient.getService() with
     * execute(). A null body or a status other than TRUE ends the work as failure, and an
     * IOException asks for a retry.
     */
    @POST("dopostfarmerdetails1")
    Call<SaveResponse> dopostfarmerdetails1(@Body FarmerDetailsSaveRequest request);

    @POST("postOtherPest")
    Call<StatusResponse> postOtherPest(@Body PestRequest request);

    /**
     * getPest and getDiseases share CropNameRequest as their body.
     */
    @POST("getPest")
    Call<PestListResponse> getPest(@Body CropNameRequest request);

    @POST("getFarmerList")
    Call<FarmerListResponse> getFarmerList(@Body FarmerRequest request);

    @Multipart
    @POST("postProfilePic")
    Call<ProfileResponse> postProfilePic(@Part("farmer_id") RequestBody farmerId, @Part MultipartBody.Part profilePic);

    /**
     * The body type is written with its full package, model.CropRecord.
     */
    @POST("getCropInfo")
    Call<InsertedIdResponse> getCropInfo(@Body com.ixriria.pbri_new.model.CropRecord request);

    /**
     * Pairs with addFarmLab: addFarmLab sends a SoilSample and gets an InsertResponse, while this
     * sends its own DeleteFarmLabRequest.
     */
    @POST("deleteFarmLab")
    Call<DeleteFarmLabResponse> deleteFarmLab(@Body DeleteFarmLabRequest request);

    @POST("getLabList")
    Call<SoilSampleResponse> getLabList(@Body FarmerDetailsRequest request);

    @POST("getFarmerProfile")
    Call<FarmerResponse> getFarmerProfile(@Body FarmerDetailsRequest request);

    /**
     * MyWorker posts the offline profile here through ApiClient.Init_Api(). The body is a
     * FarmerDetails, unlike the FarmerDetailsSaveRequest of dopostfarmerdetails1, so the two paths
     * are not interchangeable.
     */
    @POST("dopostfarmerdetails")
    Call<StatusOnlyResponse> dopostfarmerdetails(@Body FarmerDetails request);

    @POST("addFarmLab")
    Call<InsertResponse> addFarmLab(@Body SoilSample request);

    @POST("getLabBook")
    Call<RecordListResponse> getLabBook(@Body FarmLabFarmerRequest request);

    @POST("postCostData")
    Call<ActionStatusResponse> postCostData(@Body FarmCostDetails request);

    @POST("getCostList")
    Call<CostListResponse> getCostList(@Body FarmLabRequest request);

    @POST("getCropStatusList")
    Call<CropStatusListResponse> getCropStatusList(@Body FarmerDetailsRequest request);

    /**
     * Takes a CropStatusRequest, the body type for a crop-name list, while getCropStatusList takes
     * the shared FarmerDetailsRequest.
     */
    @POST("getCropNameList")
    Call<CropNameListResponse> getCropNameList(@Body CropStatusRequest request);

    @POST("getDiseases")
    Call<DiseaseResponse> getDiseases(@Body CropNameRequest request);

    @POST("postOtherDisease")
    Call<StatusResponse> postOtherDisease(@Body DiseaseRequest request);
}
