/*
 * Shows the farmers returned for the stored login code as a list, and caches them in Realm so that
 * a failed request can fall back to the cached copy. onCreate sends the request. A body with
 * status true fills the adapter, stores the total count, and then replaces every stored Farmer
 * using two separate transactions. Tapping a row stores that farmer's id, name and mobile in the
 * FarmDataStore session, and ClearDataTask then resets the other per-farmer session values on a
 * background thread and opens Home. The static session, realm and language fields are shared by
 * the activity, the adapter and the task.
 */
package com.ixriria.pbri_new.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.storage.FarmDataStore;
import com.ixriria.pbri_new.crop.FarmDetailsFragment;
import com.ixriria.pbri_new.model.Farmer;
import com.ixriria.pbri_new.model.FarmerListResponse;
import com.ixriria.pbri_new.model.FarmerRequest;
import com.ixriria.pbri_new.network.ApiClient;

import io.realm.RealmResults;
import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FarmerListActivity extends Activity {

    /**
     * Holds the most recently inflated row view, because each onCreateViewHolder call overwrites
     * it.
     */
    public static View farmerItemView;
    /**
     * Set to either the server list or the cached copy; the insert transaction reads it from here.
     */
    static List<Farmer> farmers;
    public static FarmDataStore userSession;
    /**
     * Opened inside each callback and closed in that callback's finally block, so it is not left
     * open between calls.
     */
    public static Realm realm;
    /**
     * Stays "eng" until onCreate copies in the stored language; ClearDataTask compares it
     * case-insensitively to choose the language to apply.
     */
    public static String language = "eng";
    FarmerAdapter adapter;
    RecyclerView recyclerView;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_list);
        recyclerView = findViewById(R.id.listLabs);
        context = this;
        userSession=new FarmDataStore(context);
        language=userSession.getLanguage();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // These two flags together reverse the direction in which rows are laid out relative to
        // the order of the list.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // Starts as an empty list so the field is non-null before either callback runs.
        farmers=new ArrayList<>();
        // The dialog stays up until one of the two callbacks below dismisses it.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.show();
        // The request carries only the stored login code; Retrofit runs these callbacks on the
        // main thread, which lets them touch the views directly.
        ApiClient.getApiService().getFarmerList(new FarmerRequest(userSession.getLoginCode())).enqueue(new Callback<FarmerListResponse>() {

            @Override
            public void onResponse(Call<FarmerListResponse> call, Response<FarmerListResponse> response) {
                // Retrofit gives a null body for a non-success response; that case shows the
                // generic error toast and leaves the list empty.
                if (response.body() != null) {
                    // Only a body whose status equals true replaces the list and the cache. Any
                    // other status just dismisses the dialog and leaves the list empty.
                    if (response.body().status.equals(true)) {
                        FarmerListResponse res = response.body();

                        farmers = new ArrayList<Farmer>();
                        // The ArrayList created on the line above is replaced at once, so farmers
                        // and the adapter share the same list from the response.
                        farmers=res.farmerList;
                        int total=farmers.size();
                        // The stored total is the size of the server list, so an empty list stores
                        // 0 and shows no rows.
                        userSession.setTotalFarmers(total);
                        adapter = new FarmerAdapter(context, res.farmerList);
                        recyclerView.setAdapter(adapter);
                        try{
                            // Realm.init must run before getDefaultInstance can return an
                            // instance.
                            Realm.init(context);
                            realm= Realm.getDefaultInstance();
                            // The delete runs in its own transaction before the insert, so only
                            // the current server list stays cached. If the delete throws, the
                            // error is only logged and the insert still runs.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm bgRealm) {
                                    // drop the previously cached farmers
                                    if (realm.where(Farmer.class).count() > 0)
                                        realm.delete(Farmer.class);
                                }});
                        }catch (Exception e){
                            Log.e("Exception",e.getMessage());
                        }
                        try {

                            // Inserts the unmanaged Farmer objects; insert does not hand back
                            // managed copies, so the adapter keeps using the plain list.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm bgRealm) {
                                    realm.insert(farmers);
                                    Log.e("data inserted", "successfully");
                                }
                            });
                        } catch (Exception e) {
                            // A failure logs the message and shows a short "first time" toast, and
                            // the finally block closes the instance in both cases.
                            Log.e("Exception first time ", e.getMessage());
                            Toast.makeText(context, "first time", Toast.LENGTH_SHORT).show();
                        } finally {
                            if (realm != null)
                                realm.close();
                        }
                    }
                    // Runs for any non-null body, whether or not its status was true.
                    dialog.dismiss();
                }
                else
                {
                    dialog.dismiss();

                    AppUtils.showToast(context,getResources().getString(R.string.something_went));
                }
            }

            @Override
            public void onFailure(Call<FarmerListResponse> call, Throwable t) {
                // The dialog is dismissed first so it closes even when reading the cache throws.
                // An exception in this block leaves the list empty and shows the error toast.
                try {

                    dialog.dismiss();

                    Realm.init(context);
                    realm = Realm.getDefaultInstance();
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm bgRealm) {
                            // show the cached farmers when offline
                            if (realm != null) {
                                final RealmResults realmResults = realm.where(Farmer.class).findAll();
                                // copyFromRealm detaches the rows, so the adapter can still read
                                // them after realm.close runs in the finally block.
                                farmers = realm.copyFromRealm((Iterable) realmResults);
                                adapter = new FarmerAdapter(context, farmers);
                                recyclerView.setAdapter(adapter);
                            }

                        }
                    });
                } catch (Exception e) {
                    AppUtils.showToast(context,getResources().getString(R.string.something_went));
                } finally {
                    if (realm != null)
                        realm.close();
                }
            }
        });
    }

    /**
     * Binds each farmer's name and mobile number to a row, and turns a tap into a session update
     * followed by ClearDataTask. It keeps the list it was given and reads it by position, both
     * when binding and when a row is clicked.
     */
    public final class FarmerAdapter extends RecyclerView.Adapter {
        /**
         * Used only in the click handler's catch path, where it appends a note and the stack trace
         * to the external log file.
         */
        public LogFileWriter logger=new LogFileWriter();
        Context context;
        List<Farmer> items;

        public FarmerAdapter(Context context, List<Farmer> items) {
            this.context = context;
            this.items = items;

        }

        // number of rows
        @Override
        public int getItemCount() {
            return items.size();
        }



        // every row uses its own view type
        @Override
        public int getItemViewType(int position) {
            // Because every position is its own view type, RecyclerView can reuse a holder only at
            // the same position, so onCreateViewHolder runs once for each new position.
            return position;
        }

        public final class FarmerViewHolder extends RecyclerView.ViewHolder {
            public TextView mobileView;
            public TextView nameView;
            int position = 0;

            public FarmerViewHolder(View view) {
                super(view);
                nameView = view.findViewById(R.id.txtFarmerName);
                mobileView = view.findViewById(R.id.txtMobileNumber);

            }
        }

        // creates the row view holder
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. The static field
            // keeps only the latest row.
            farmerItemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.farmers_list_layout, parent, false);

            return new FarmerViewHolder(farmerItemView);
        }

        // binds a farmer to its row
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            FarmerViewHolder farmerViewHolder = (FarmerViewHolder) viewHolder;

            Farmer farmer = items.get(position);

            farmerViewHolder.mobileView.setText(farmer.getFarmerMobileNo());
            farmerViewHolder.nameView.setText(farmer.getFarmerName());

            // The listener reads items at the position captured when this row was bound.
            farmerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        String id=items.get(position).getFarmerId();
                        String name=items.get(position).getFarmerName();
                        String mobile=items.get(position).getFarmerMobileNo();
                        // clearLocalData does not overwrite the id, name or mobile, so these three
                        // values are still set when Home opens.
                        userSession.setFarmerId(id);
                        userSession.setFarmerName(name);
                        userSession.setFarmerMobile(mobile);
                        AppUtils.showToast(context,id+" "+name);
                        // A new task is needed for each tap, because an AsyncTask instance can
                        // execute only once.
                        new ClearDataTask().execute();



                    } catch (Exception e) {

                        // Any exception in the block above appends a timestamped line and then the
                        // stack trace to the same file. If opening that stream fails, the write
                        // error is printed to standard error.
                        logger.writeLog("*** invoking camera feature " + " ***" + "\n");
                        // The stream opens the file in append mode, and try-with-resources closes
                        // it after the trace is written.
                        try (PrintStream stream = new PrintStream(new FileOutputStream(logger.getLogFile(), true))) {
                            e.printStackTrace(stream);
                        } catch (IOException writeError) {
                            writeError.printStackTrace();
                        }
                    }

                }
            });
        }


    }

    /**
     * Appends timestamped text lines to one fixed file at the root of external storage, and
     * creates the file when it is missing. Each writeLog call opens, writes, flushes and closes
     * its own stream, and the method is synchronized on the instance.
     */
    public static final class LogFileWriter {

        final String tag = "LogClass";
        /**
         * The path is worked out once, when the writer is constructed.
         */
        final String logPath = Environment.getExternalStorageDirectory().toString() + "/ixriria_logs.txt";
        FileOutputStream outputStream;

        public LogFileWriter() {
            Log.d(tag, "log path is " + logPath);

        }

        private boolean logExists() {
            File log = new File(logPath);
            if (log.exists()) {
                return true;
            }
            return false;
        }

        /**
         * Returns the File even when creating it failed; the IOException is only logged.
         */
        public File getLogFile() {
            File log = new File(logPath);
            try {
                if (!logExists()) {
                    log.createNewFile();
                }
            } catch (IOException e) {
                Log.d("log", "error");
                e.printStackTrace();
            }
            return log;
        }

        public synchronized void writeLog(String text) {

            // The timestamp is Date.toString of the current time, in the device's default time
            // zone.
            String date = Calendar.getInstance().getTime().toString();

            Log.d("log", "date " + date);
            try {
                File log = new File(logPath);
                if (!logExists()) {
                    log.createNewFile();
                }
                Log.d("log", "path " + log.getAbsolutePath());
                Log.d("log", "file existence " + log.exists());
                outputStream = new FileOutputStream(log, true);
                // Each entry is "date : text" plus a newline, so writeLog("x\n") writes "<date> :
                // x" followed by a blank line.
                String formedLog = date + " : " + text + "\n";

                outputStream.write(formedLog.getBytes());

                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                Log.d("log", "error");
                e.printStackTrace();
            }
        }

    }

    /**
     * A background task to clear the local data
     *
     */
    final class ClearDataTask extends AsyncTask {
        /**
         * Created together with the task on the main thread. It is shown before the background
         * reset and dismissed after Home is opened.
         */
        ProgressDialog progressDialog = new ProgressDialog(context);

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // clearLocalData always returns null, so onPostExecute always receives null.
            return clearLocalData();
        }

        @Override
        protected void onPostExecute(Object result) {
            // Home opens only after every reset and the preferences commit have finished in
            // doInBackground.
            AppUtils.openActivity(FarmerListActivity.this, Home.class);
            progressDialog.dismiss();
            super.onPostExecute(result);
        }

        /**
         * Clear the locally stored farmer data.
         *
         * @return null
         */
        private Void clearLocalData() {

            // Resets the per-farmer profile, survey, land and livestock values to empty strings,
            // "0", 0 or null. Farmer id, name and mobile are left alone.
            userSession.setFarmerCode("");
            userSession.setFarmerOauthToken("");
            userSession.setFarmerProfilePic("");
            userSession.setFarmerLevel(0);
            userSession.setCastCategory("0");
            userSession.setFarmerEducation("0");
            userSession.setDistrict("");
            userSession.setMandal("");
            userSession.setCity("");
            userSession.setPincodeValue("0");
            userSession.setReligion("");
            userSession.setGender("");
            userSession.setDob("");
            userSession.setAge("");
            userSession.setEntryDate("");
            userSession.setDisability("");
            userSession.setAadhaar("");
            userSession.setProfilePath("");
            userSession.setLandmark("");
            userSession.setSocialStatus("");
            userSession.setWhatsapp("");
            userSession.setSurveyDate("");
            userSession.setSurveyTime("");
            userSession.setEmail("");
            userSession.setAddress("");
            userSession.setVillageName("");
            userSession.setStatus("");
            userSession.setFamilySize("");
            userSession.setSelectedLanguage("");
            userSession.setFarmerType("0");
            userSession.setFarmerStatus("0");
            userSession.setLoginStatus("0");
            userSession.setFarmerLoginStatus("0");
            userSession.setFarmerBloodGroup("0");
            userSession.setRating("0");
            userSession.setRank("0");
            userSession.setStateCode(String.valueOf(""));
            try {
                userSession.setFarmerLanguage("");
            }catch (Exception e){}
            userSession.setIrrigationSources(null);
            userSession.setLandholding("");
            userSession.setTotalIncome("");
            userSession.setTotalInvestment("");
            userSession.setIrrigationStatus("");
            userSession.setSoil("");
            userSession.setCow("");
            userSession.setBuffalo("");
            userSession.setGoat("");
            userSession.setSheep("");
            userSession.setPoultry("");
            userSession.setFish("");
            userSession.setPrawn("");
            userSession.setCrab("");
            userSession.setBeekeeping("");
            userSession.setSericulture("");
            userSession.setSelectedMachinery(null);
            userSession.setCropNameResponse(null);
            userSession.setPesticideListResponse(null);

            // The commit below blocks until written, which happens here on the background thread.
            SharedPreferences.Editor editor = userSession.context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
            // Gson serializes null as the text "null", so "maincroplist" in the "Data" preferences
            // ends up holding "null" rather than being removed.
            editor.putString("maincroplist", new Gson().toJson((Object) null));

            editor.commit();

try{
            // Empties the static selections held by FarmDetailsFragment. Any exception, including
            // one caused by either collection being null, is ignored.
            FarmDetailsFragment.selectedIrrigationSources.clear();
            FarmDetailsFragment.selectedMachinery.clear();}catch (Exception e){}


            // Hindi is chosen when the stored language matches one of three values, ignoring case;
            // any other value, including the default "eng", applies English.
            if(language.equalsIgnoreCase("\u0430\u00a4\u2116\u0430\u00a4\u0457\u0430\u00a4\u201a\u0430\u00a4\u00a6\u0430\u0490\u0402")||language.equalsIgnoreCase("hi")||language.equalsIgnoreCase("hindi"))
            {
                SalesHome.applyHindiLanguage();
            }
            else {
                SalesHome.applyEnglishLanguage();
            }

            return null;
        }
    }
}
