/*
 * Shows the selected farmer's profile header, lets the user pick and upload a new profile picture,
 * and hosts two tabs of detail fragments. onCreate fills the name and phone from the FarmDataStore
 * session, loads the bundled district JSON into Home.districts when that list has fewer than 100
 * entries, and shows the stored picture or a default one. A picked image comes back through
 * onActivityResult with request code 1 and starts ProfileImageUploadTask. Its background step
 * scales the image, saves it to the media store and resolves the file path; the main thread then
 * posts that file with the farmer id as a multipart request.
 */
package com.ixriria.pbri_new.activity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.graphics.BitmapCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.DistrictResponse;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.storage.FarmDataStore;
import com.ixriria.pbri_new.crop.FarmDetailsFragment;
import com.ixriria.pbri_new.crop.FarmerDetailsFragment;
import com.ixriria.pbri_new.data.ProfileResponse;
import com.ixriria.pbri_new.network.ApiClient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FarmerProfile extends AppCompatActivity implements FarmDetailsFragment.OnFragmentInteractionListener, FarmerDetailsFragment.OnFragmentInteractionListener {

    Button callButton, messageButton;
    public static TextView nameView, phoneView,  cityView,stateView;
    public static RelativeLayout loadingLayout;
    Context context;
     public static CircleImageView profileImage;
    public static RelativeLayout pickImageLayout;
    ProgressDialog progressDialog;
    /**
     * imageUri comes from the picker result, and bitmap and imageFile are filled by the background
     * step. The upload callbacks read all three.
     */
    Uri imageUri;
    Bitmap bitmap;
    File imageFile;
    String farmerId;
    FarmDataStore userSession ;

    private ProfilePagerAdapter pagerAdapter;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_profile);
        callButton = findViewById(R.id.btnCall);
        messageButton = findViewById(R.id.btnMessage);

        nameView = findViewById(R.id.txtName);

        phoneView = findViewById(R.id.txtPhoneNumber);

        cityView = findViewById(R.id.txtCity);
        stateView = findViewById(R.id.txtState);
        loadingLayout = findViewById(R.id.imgGif);

        context = this;
        profileImage = findViewById(R.id.imgUpload);
        pickImageLayout = findViewById(R.id.rl);
        progressDialog = new ProgressDialog(context);
        userSession=new FarmDataStore(this);
        nameView.setText(userSession.getFarmerName());
        phoneView.setText(userSession.getFarmerMobile());
        farmerId=userSession.getFarmerId();
        // With fewer than 100 districts, the list is replaced by the bundled asset. If the asset
        // cannot be read, loadDistrictJson returns null, Gson yields null, and the exception from
        // reading districtList is caught, so the list stays as it was.
        if(Home.districts.size()<100) {
            final ProgressDialog dialog = new ProgressDialog(context);
            dialog.show();
            try {
                String districtJson = loadDistrictJson();
                DistrictResponse districtResponse = new Gson().fromJson(districtJson, DistrictResponse.class);
                Home.districts = districtResponse.districtList;
                dialog.dismiss();
                AppUtils.showToast(context,"district list");
            }catch (Exception e){

                dialog.dismiss();
            }
        }


        pickImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 matches the check in onActivityResult.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);

            }
        });
        try {
            // A null or empty stored path shows the bundled drawable instead, and any exception
            // from loading the image is ignored.
            if (userSession.getProfilePath() != null && !userSession.getProfilePath().equals(""))
                Picasso.with(this).load(userSession.getProfilePath()).into(profileImage, null);
                else
                profileImage.setImageResource(R.drawable.profile);
        } catch (Exception e) {
        }




        Toolbar toolbar = findViewById(R.id.toolbar);

        // Setting the toolbar as the action bar lets the menu from onCreateOptionsMenu appear on
        // it.
        getDelegate().setSupportActionBar(toolbar);
        pagerAdapter = new ProfilePagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);


        // The two listeners keep tabs and pages in step both ways: swiping selects the tab, and
        // tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_farmer_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here and does nothing else.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts the bitmap into the media store's images with the title "Title" and returns the URI
     * of the new row. If insertImage returns null, Uri.parse throws, and prepareImageFile's catch
     * handles that.
     */
    public static Uri saveImage(Context context, Bitmap img) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        img.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String pathOfImage = MediaStore.Images.Media.insertImage(context.getContentResolver(), img, "Title", null);
        return Uri.parse(pathOfImage);
    }


    /**
     * Reads the whole district asset as UTF-8 text, or returns null when an IOException occurs.
     */
    private String loadDistrictJson() {
        String json = null;
        try {

            InputStream is = getAssets().open("farmer_district.json");

            // The buffer is sized from available(), and a single read fills it.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked; a cancelled pick delivers null data, and the exception
        // from getData is caught before any task starts.
        if ((requestCode == 1)) {
            try {


                imageUri = data.getData();

                new ProfileImageUploadTask().execute();



            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each pick runs a new instance. doInBackground fills bitmap and imageFile, then onPostExecute
     * starts the upload on the main thread, and the upload's callbacks dismiss the dialog.
     */
    public final class ProfileImageUploadTask extends AsyncTask {


        @Override
        protected void onPreExecute() {
            progressDialog.show();

            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] params) {

            return prepareImageFile();
        }

        @Override
        protected void onPostExecute(Object result) {

            uploadImage();
            super.onPostExecute(result);
        }

        /**
         * Runs on the background thread. On any failure it closes the dialog and clears imageFile,
         * so the upload that onPostExecute starts sends no earlier picture.
         */
        private Void prepareImageFile() {
            try{
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

            int height = bitmap.getHeight();
            int width = bitmap.getWidth();

            int newWidth = 512;
            // Keeps the aspect ratio at a width of 512; for example, a 2000x1500 image becomes 512
            // x (int)(1500 x 512/2000) = 512x384.
            int newHeight = (int) ((double) height * (((double) newWidth) / ((double) width)));

            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);


            // Logs the byte allocation of the scaled bitmap.
            Log.e("mImageFile size ", String.valueOf(BitmapCompat.getAllocationByteCount(bitmap)));

            Uri uri = FarmerProfile.this.saveImage(FarmerProfile.this, bitmap);

            // resolve the stored image to its file path
            String path = "";
            if (getContentResolver() != null) {
                // The "_data" column of the media row holds its file path. If the cursor is null,
                // path stays "" and imageFile becomes new File("").
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    path = cursor.getString(cursor.getColumnIndex("_data"));
                    cursor.close();
                }
            }

            imageFile = new File(path);
        } catch (Exception e) {
            imageFile = null;
            progressDialog.dismiss();
        }


            return null;
        }

        private void uploadImage() {
            final FarmerProfile profile = FarmerProfile.this;

            try {

                // The farmer id is sent as a text/plain part, and the file goes under the form
                // field "profile_pic" with its own file name.
                RequestBody idPart = RequestBody.create(MediaType.parse("text/plain"), farmerId);
                RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                MultipartBody.Part profilePicPart = MultipartBody.Part.createFormData("profile_pic", imageFile.getName(), filePart);
                ApiClient.getApiService().postProfilePic(idPart, profilePicPart).enqueue(new Callback<ProfileResponse>() {
                    @Override
                    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                        if (response.body() != null) {
                            if (response.body().status.equals(true)) {
                                Toast.makeText(profile, "Profile pic updated", Toast.LENGTH_LONG).show();
                                // On success the view shows the local scaled bitmap. The session
                                // keeps the server's profilePath value, which onCreate loads next
                                // time.
                                profileImage.setImageBitmap(bitmap);
                                userSession.setProfilePath(response.body().profilePath);
                            }
                        }
                        // Dismissed for any response: a null body or a status other than true
                        // closes the dialog without a toast.
                        progressDialog.dismiss();

                    }

                    @Override
                    public void onFailure(Call<ProfileResponse> call, Throwable t) {

                        progressDialog.dismiss();
                        Toast.makeText(profile, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                // An exception while building the request, such as one from a null imageFile after
                // a failed preparation, only dismisses the dialog.
                progressDialog.dismiss();
            }
        }
    }






    public final class ProfilePagerAdapter extends FragmentPagerAdapter {
        public ProfilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // fragment for the given tab
        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the details tab, and position 1 or any other gives
            // FarmDetailsFragment.
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new FarmerDetailsFragment();
                    break;
                case 1:
                    fragment = new FarmDetailsFragment();
                    break;

                default:
                    fragment = new FarmDetailsFragment();
                    break;
            }
            return fragment;
        }

        // page count
        @Override
        public int getCount() {
            // With two pages, the pager asks only for positions 0 and 1.
            return 2;
        }
    }



}
