/*
 * Fetches one category's video list with a POST request on a background task, stores the items in
 * a static list and shows them in a RecyclerView. Tapping an item opens VideoPlayScreen with the
 * item's position. The static videoModelClasses list is shared state: VideoPlayScreen reads it
 * directly to build its playlist, so the passed position is only meaningful while the list keeps
 * the same contents and order. The status field is written in the background and read in
 * onPostExecute, and it decides whether the adapter is set at all.
 */
package com.quavetor.meldimaavideostatus.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetor.meldimaavideostatus.Adapter.VideoListAdapter;
import com.quavetor.meldimaavideostatus.Model.VideoModelClass;
import com.quavetor.meldimaavideostatus.Other.JSONParser;
import com.quavetor.meldimaavideostatus.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListScreen extends AppCompatActivity {

    RecyclerView videoRecyclerView;
    JSONParser jsonParser = new JSONParser();
    private ProgressDialog progressDialog;

    /**
     * The response's field named error carries the status code, and 200 means success.
     */
    private static final String statusKey = "error";
    JSONArray jsonArray = null;
    /**
     * Static so the player screen reads the same items. It is cleared and refilled only on a
     * successful response, so a failed request leaves earlier items in place.
     */
    public static ArrayList<VideoModelClass> videoModelClasses=new ArrayList<>();
    /**
     * Starts at 0, so if reading the response throws before status is set, onPostExecute sees a
     * non-200 value and shows nothing.
     */
    int status;

    Banner banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list_screen);
        videoRecyclerView=findViewById(R.id.video_recyclerView);
        banner=findViewById(R.id.banner);
        banner.loadAd();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        videoRecyclerView.setLayoutManager(linearLayoutManager);
        new AllVideoList().execute();

    }
    private class AllVideoList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(VideoListScreen.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss it and act on the screen before the task
            // finishes.
            progressDialog.setCancelable(false);
            progressDialog.show();

        }
        @Override
        protected String doInBackground(String... args) {
            try {
                List<NameValuePair> params = new ArrayList<>();


                // The server receives the tag viewuser and the category id from a string resource
                // as form parameters, posted to the url resource.
                params.add(new BasicNameValuePair("tag", "viewuser"));
                String category_id = getResources().getString(R.string.cat_id);
                params.add(new BasicNameValuePair("category_id", category_id));

                JSONObject json = jsonParser.makeHttpRequest(getResources().getString(R.string.url),
                        "POST", params);
                Log.d("All Products: ", json.toString());
                // A response without the error key throws JSONException, which is caught below and
                // leaves status unchanged.
                status = json.getInt(statusKey);
                if (status == 200) {
                    videoModelClasses.clear();

                    Log.d("succes",String.valueOf(status));

                    // Expected shape: an error code plus data.status, an array of objects that
                    // each have img, video_url and title.
                    JSONObject data=json.getJSONObject("data");
                    jsonArray = data.getJSONArray("status");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);
                        String img = c.getString("img");
                        String url = c.getString("video_url");
                        String title = c.getString("title");
                        // Each item must have img, video_url and title. A missing key throws, ends
                        // the loop and keeps the entries already added, and status is already 200,
                        // so that shorter list is still shown.
                        videoModelClasses.add(new VideoModelClass(title,img,url));

                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The return value is not used; onPostExecute works only from the fields set above.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            // On any non-200 result no adapter is set, so the list stays empty with no message
            // beyond the dismissed dialog.
            if(status == 200){
                VideoListAdapter videoListAdapter=new VideoListAdapter(VideoListScreen.this,videoModelClasses);
                videoRecyclerView.setAdapter(videoListAdapter);
                // The layout animation is set after the adapter so it runs when the rows are first
                // laid out.
                LayoutAnimationController animation=AnimationUtils
                        .loadLayoutAnimation(getApplicationContext(),R.anim.layout_animation_fall_down);
                videoRecyclerView.setLayoutAnimation(animation);

                videoListAdapter.setOnItemClickListener(new VideoListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position,View view) {

                        Intent intent=new Intent(getApplicationContext(),VideoPlayScreen.class);
                        // The adapter position equals the index in videoModelClasses, which
                        // VideoPlayScreen uses as the playlist window to start from.
                        intent.putExtra("pos",position);

                        startActivity(intent);
                        StartAppAd.disableAutoInterstitial();

                    }
                });
            }
        }
    }
}
