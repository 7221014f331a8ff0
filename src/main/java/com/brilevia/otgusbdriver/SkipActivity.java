/*
 * Shows the landing screen reached from the splash: a full-screen layout with two ad containers,
 * three buttons and four horizontal rows of app promotions. onCreate fills the four public lists
 * from fixed entries through the list_data_* methods and only then calls recycler_data, which
 * hands each list to its own adapter. The start and rate buttons go through ANAMInterstitialAd
 * while its RequestFlag is false and open their target activity directly once it is true. The more
 * button opens Custom.more_apps with ACTION_VIEW, and Back opens ExitActivity instead of leaving.
 */
package com.brilevia.otgusbdriver;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.brilevia.otgusbdriver.datamodel.CommonAllApp;
import com.brilevia.otgusbdriver.datamodel.FreeAllApp;
import com.brilevia.otgusbdriver.datamodel.FreeAppBannerAdapter;
import com.brilevia.otgusbdriver.datamodel.MoreAppBannerAdapter;
import com.brilevia.otgusbdriver.datamodel.NewAllApp;
import com.brilevia.otgusbdriver.datamodel.NewAppBannerAdapter;
import com.brilevia.otgusbdriver.datamodel.TopAllApp;
import com.brilevia.otgusbdriver.datamodel.TopAppBannerAdapter;

import java.util.ArrayList;

public class SkipActivity extends Activity {

    /**
     * Row data for the trending row; list_data_more adds 15 entries, each a display title, a
     * package name and a drawable id. In this class the lists are only appended to, so calling a
     * list_data_* method twice duplicates its entries.
     */
    public ArrayList<CommonAllApp> allApps = new ArrayList<>();
    /**
     * newApps gets 6 entries, topApps 2 and freeApps 4; each list feeds one row whose adapter is
     * built in recycler_data.
     */
    public ArrayList<NewAllApp> newApps = new ArrayList<>();
    public ArrayList<TopAllApp> topApps = new ArrayList<>();
    public ArrayList<FreeAllApp> freeApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_skip);

        // Both ad containers are looked up after setContentView, since findViewById only finds
        // views of the inflated layout; Custom is given the application context rather than the
        // activity.
        LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        Custom.google_banner_large(getApplicationContext(), nativeAdContainer);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        Custom.google_banner(getApplicationContext(), bannerContainer);
        // The interstitial is preloaded only when Custom reports a network; offline nothing is
        // preloaded here, and the buttons below still decide by RequestFlag alone.
        if (Custom.isNetworkAvailable(getApplicationContext())){
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded(SkipActivity.this, SkipActivity.this, SkipActivity.class ,"Fail");
        }


        findViewById(R.id.txt_get_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // RequestFlag is read at click time, not at setup: while it is false,
                // StartActivity is passed to loadANAMInterstitialAd with "True" and this listener
                // starts nothing itself; once it is true, StartActivity is opened directly with no
                // ad step.
                if(!ANAMInterstitialAd.RequestFlag){
                    ANAMInterstitialAd.loadANAMInterstitialAd(SkipActivity.this, SkipActivity.this, StartActivity.class,"True");
                }
                else
                {
                    Intent intent = new Intent(SkipActivity.this, StartActivity.class);
                    startActivity(intent);
                }
            }
        });

        findViewById(R.id.txt_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Same pattern as the start button, with RateActivity as the target class.
                if(!ANAMInterstitialAd.RequestFlag){
                    ANAMInterstitialAd.loadANAMInterstitialAd(SkipActivity.this, SkipActivity.this, RateActivity.class,"True");
                }
                else
                {
                    Intent intent = new Intent(SkipActivity.this, RateActivity.class);
                    startActivity(intent);
                }
            }
        });

        findViewById(R.id.txt_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Custom.more_apps is parsed as a URI and sent as ACTION_VIEW; if no installed app
                // handles it, startActivity throws ActivityNotFoundException, which is not caught
                // here.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Custom.more_apps));
                startActivity(i);
            }
        });

        // The lists are filled before recycler_data builds the adapters, so each adapter receives
        // its entries at construction; recycler_data does not notify the adapters of later
        // additions.
        list_data_more();
        list_data_free();
        list_data_top();
        list_data_new();
        recycler_data();


    }

    /**
     * Binds the four RecyclerViews of activity_skip to their lists. Each gets a horizontal
     * LinearLayoutManager with reverseLayout false, so the first entry added appears at the start
     * of the row and the row scrolls sideways; the trending row pairs allApps with
     * MoreAppBannerAdapter.
     */
    public void recycler_data() {

        RecyclerView TrendingAppsRecyclerView = findViewById(R.id.TrendingAllApps_recycler_view);
        TrendingAppsRecyclerView.setLayoutManager(new LinearLayoutManager(SkipActivity.this, LinearLayout.HORIZONTAL, false));
        TrendingAppsRecyclerView.setAdapter(new MoreAppBannerAdapter(allApps, SkipActivity.this));

        RecyclerView newAppsRecyclerView = findViewById(R.id.newApps_recycler_view);
        newAppsRecyclerView.setLayoutManager(new LinearLayoutManager(SkipActivity.this, LinearLayout.HORIZONTAL, false));
        newAppsRecyclerView.setAdapter(new NewAppBannerAdapter(newApps, SkipActivity.this));

        RecyclerView topAppsRecyclerView = findViewById(R.id.topApps_recycler_view);
        topAppsRecyclerView.setLayoutManager(new LinearLayoutManager(SkipActivity.this, LinearLayout.HORIZONTAL, false));
        topAppsRecyclerView.setAdapter(new TopAppBannerAdapter(topApps, SkipActivity.this));

        RecyclerView freeAppsRecyclerView = findViewById(R.id.freeApps_recycler_view);
        freeAppsRecyclerView.setLayoutManager(new LinearLayoutManager(SkipActivity.this, LinearLayout.HORIZONTAL, false));
        freeAppsRecyclerView.setAdapter(new FreeAppBannerAdapter(freeApps, SkipActivity.this));
    }

    /**
     * Appends the 15 trending entries; the order of the calls is the order shown in the row.
     */
    public void list_data_more() {
        allApps.add(new CommonAllApp("Set Caller Tune – New Ringtone 2019","com.brilevia.setcallertune", R.drawable.ad_set_caller ));
        allApps.add(new CommonAllApp("Duel Space - Multiple Accounts & Parallel APP","com.brilevia.dualspacemultipleaccounts", R.drawable.ad_multipleac ));
        allApps.add(new CommonAllApp("OTG USB Driver For All Android","com.brilevia.otgusbdriver", R.drawable.ad_otg ));
        allApps.add(new CommonAllApp("True Mobile Number Finder - Track Caller Name","com.brilevia.truemobilenumberlocation", R.drawable.ad_true_mobile ));
        allApps.add(new CommonAllApp("Love Calculator","com.brilevia.lovecalculator", R.drawable.ad_lovecalc ));
        allApps.add(new CommonAllApp("Lucky Number - Perfect Lucky Number","com.brilevia.perfactluckynumber", R.drawable.ad_lucky_number ));
        allApps.add(new CommonAllApp("Online Digital Service","com.brilevia.otgusbdriver", R.drawable.ad_digital ));
        allApps.add(new CommonAllApp("Radha Krishna Videos","com.brilevia.radhakrishnavideo", R.drawable.ad_radha ));
        allApps.add(new CommonAllApp("Photo Caller Screen: Caller Screen Dialer","com.brilevia.otgusbdriver", R.drawable.ad_photo_caller ));
        allApps.add(new CommonAllApp("Voice Typing in All Language: Speech to Text","com.brilevia.voicetypinginalllanguage", R.drawable.ad_voice ));
        allApps.add(new CommonAllApp("Mudra Loan - Mudra Bank Loan Yojna","com.brilevia.otgusbdriver", R.drawable.ad_mudra ));
        allApps.add(new CommonAllApp("Clap To Find My Phone","com.brilevia.claptofindmyphone", R.drawable.ad_clap_find ));
        allApps.add(new CommonAllApp("All WiFi Router Settings","com.brilevia.allwifirouter", R.drawable.ad_wifi ));
        allApps.add(new CommonAllApp("Pradhan Mantri Awas Yojana 2019","com.brilevia.otgusbdriver", R.drawable.ad_prdhan ));
        allApps.add(new CommonAllApp("My Photo Keyboard :Girlfriend Photo Keyboard Theme","com.brilevia.myphotokeyboard", R.drawable.ad_gfkeyboard ));

    }

    /**
     * Appends the 6 entries of the new-apps row in display order.
     */
    public void list_data_new() {
        newApps.add(new NewAllApp("Sine Digital Service","com.brilevia.otgusbdriver", R.drawable.ad_digital ));
        newApps.add(new NewAllApp("Radha Krishna Videos","com.brilevia.radhakrishnavideo", R.drawable.ad_radha ));
        newApps.add(new NewAllApp("Photo Caller Screen: Caller Screen Dialer","com.brilevia.otgusbdriver", R.drawable.ad_photo_caller ));
        newApps.add(new NewAllApp("Voice Typing in All Language: Speech to Text","com.brilevia.voicetypinginalllanguage", R.drawable.ad_voice ));
        newApps.add(new NewAllApp("Mudra Loan - Mudra Bank Loan Yojna","com.brilevia.otgusbdriver", R.drawable.ad_mudra ));
        newApps.add(new NewAllApp("Clap To Find My Phone","com.brilevia.claptofindmyphone", R.drawable.ad_clap_find ));

    }

    /**
     * Appends the 2 entries of the top-apps row.
     */
    public void list_data_top() {
        topApps.add(new TopAllApp("True Mobile Number Finder - Track Caller Name","com.brilevia.truemobilenumberlocation", R.drawable.ad_true_mobile ));
        topApps.add(new TopAllApp("Photo Caller Screen: Caller Screen Dialer","com.brilevia.otgusbdriver", R.drawable.ad_photo_caller ));


    }


    /**
     * Appends the 4 entries of the free-apps row in display order.
     */
    public void list_data_free() {
        freeApps.add(new FreeAllApp("My Photo Keyboard :Girlfriend Photo Keyboard Theme","com.brilevia.myphotokeyboard", R.drawable.ad_gfkeyboard ));
        freeApps.add(new FreeAllApp("Set Caller Tune – New Ringtone 2019","com.brilevia.setcallertune", R.drawable.ad_set_caller ));
        freeApps.add(new FreeAllApp("Love Calculator","com.brilevia.lovecalculator", R.drawable.ad_lovecalc ));
        freeApps.add(new FreeAllApp("Lucky Number - Perfect Lucky Number","com.brilevia.perfactluckynumber", R.drawable.ad_lucky_number ));
    }

    /**
     * Back does not call super, so this activity is not finished; ExitActivity is started on top
     * of it and SkipActivity stays in the back stack.
     */
    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(getApplicationContext(),ExitActivity.class));
    }
}
