/*
 * Hosts the app's main screen: a four-page ViewPager of unit, tools, maths and finance fragments,
 * a navigation drawer that launches other activities, and toolbar buttons for search and settings.
 * onCreate wires everything in a fixed order: it starts an interstitial ad load, writes startup
 * preferences, checks the ad-removal purchase, finds the views, builds the pager and attaches the
 * listeners. The interstitialAd field is shared by the settings button, the page-change listener
 * and onResume. When a loaded ad is shown, the follow-up action (opening settings or repainting
 * the tab bar) runs only in its close callback, which also starts a new ad load. Tab highlighting
 * is repainted by hand from the pager position, so the fragment order in setupPager, the icon
 * click indexes and the listener branches must all agree.
 */
package lorrenex.app.allunitconverter.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.AdCloseListener;
import unnamed.AdHelper;
import unnamed.AdRequest;
import unnamed.DrawerMenuAdapter;
import unnamed.FinanceFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import unnamed.InterstitialHelper;
import unnamed.MathsFragment;
import unnamed.PreferenceReader;
import unnamed.PurchaseHelper;
import unnamed.ToolsFragment;
import unnamed.UnitTables;
import unnamed.UnitTypesFragment;

public class MainActivity extends BaseActivity implements PurchaseHelper.Listener {
    /**
     * Labels handed to DrawerMenuAdapter. Their order is tied to the position branches in
     * DrawerItemClickListener (index i is handled at position i + 1), so reordering or inserting
     * an entry means changing those branches too.
     */
    String[] drawerItems = {"Favourite Units", "Featured Units", "Settings", "About Us", "Invite Friends", "Custom Units"};

    DrawerMenuAdapter drawerAdapter;
    DrawerLayout drawerLayout;
    AppBarLayout appBar;
    Toolbar toolbar;
    TextView titleView;
    ImageView homeAsUpIcon;
    ImageView filterIcon;
    RelativeLayout searchLayout;
    PurchaseHelper purchaseHelper;
    /**
     * Boxed Boolean, filled from purchaseHelper.isPurchased in onCreate and unboxed by the if that
     * follows it there.
     */
    Boolean removeAd;
    ListView drawerList;
    ViewPager pager;
    Handler uiHandler;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates it. This one is created
     * when the class is initialised, while uiHandler is created in onCreate.
     */
    public static Handler mainHandler = new Handler();
    ImageView unitIcon;
    ImageView compassIcon;
    ImageView financeIcon;
    ImageView mathsIcon;
    LinearLayout unitBackground;
    LinearLayout toolsBackground;
    LinearLayout mathsBackground;
    LinearLayout financeBackground;
    private ProgressDialog progressDialog;
    private AdHelper appHelper;
    private Boolean isPremium = false;
    private Boolean isAdShown = false;
    private InterstitialHelper interstitialAd;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Builds a fresh InterstitialHelper on each call and replaces the field, so any listener set
     * on the previous helper stays with that old object. Callers check isLoaded or set listeners
     * on whatever helper the field holds at that moment.
     */
    private void loadInterstitialAd() {

        interstitialAd = new InterstitialHelper(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full));

        // The request is built with a test-device entry and passed straight to loadAd. Whether the
        // ad is ready is later checked through interstitialAd.isLoaded().
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            interstitialAd.loadAd(adRequest);

    }

    /**
     * Attached to the toolbar's home icon in onCreate. It slides out the drawer that holds
     * drawerList.
     */
    class OpenDrawerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            drawerLayout.openDrawer(drawerList);
        }
    }

    /**
     * Attached to the search bar layout. It opens AllUnitSearchActivity with no extras.
     */
    class SearchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getApplicationContext(), AllUnitSearchActivity.class));
        }
    }

    /**
     * Attached to the filter icon. Settings is opened with the extra fromWhere=fromMain on both
     * paths, matching drawer position 3.
     */
    class SettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // If an ad is ready, it is shown first and SettingActivity starts only from
            // onAdClosed. That callback also calls loadInterstitialAd, so a new ad is loading
            // before settings appears.
            if (interstitialAd.isLoaded()) {
                interstitialAd.setAdListener(
                        new AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                loadInterstitialAd();
                                Intent intt = new Intent(getApplicationContext(), SettingActivity.class);
                                intt.putExtra("fromWhere", "fromMain");
                                startActivity(intt);

                            }
                        });

                interstitialAd.show();
            }

            else {
                // No ad was ready, so settings opens at once and the current helper is left as it
                // is.
                Intent intt = new Intent(getApplicationContext(), SettingActivity.class);
                intt.putExtra("fromWhere", "fromMain");
                startActivity(intt);
            }

        }
    }

    /**
     * Set on drawerList in onCreate. Every branch closes the drawer before starting the next
     * screen, so the drawer is already shut when the user comes back.
     */
    class DrawerItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The header view added in onCreate takes position 0, so item positions are shifted by
            // one. Position 1 is drawerItems[0], up to position 6 for drawerItems[5]. A tap on the
            // header (position 0) matches no branch and does nothing.
            if (position == 1) {
                drawerLayout.closeDrawer(drawerList);
                startActivity(new Intent(getApplicationContext(), FavouriteUnitsActivity.class));
            } else if (position == 2) {
                drawerLayout.closeDrawer(drawerList);
                startActivity(new Intent(getApplicationContext(), FeaturedUnitsActivity.class));
            } else if (position == 3) {
                drawerLayout.closeDrawer(drawerList);
                Intent intt = new Intent(getApplicationContext(), SettingActivity.class);
                intt.putExtra("fromWhere", "fromMain");
                startActivity(intt);
            } else if (position == 4) {

                drawerLayout.closeDrawer(drawerList);
                startActivity(new Intent(getApplicationContext(), AboutUsActivity.class));
            } else if (position == 5) {

                drawerLayout.closeDrawer(drawerList);
                // Sends a plain-text share of a store link built from getPackageName(). Any
                // exception thrown while building or starting the chooser is caught and dropped,
                // so the tap simply closes the drawer.
                try {

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Unit Converter");
                    // For example, for a package named a.b the text ends with the store details
                    // URL plus ?id=a.b.
                    String shareMessage = "\nHey guys just got a best unit converter app in play store\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                }
            } else if (position == 6) {
                drawerLayout.closeDrawer(drawerList);
                startActivity(new Intent(getApplicationContext(), CustomUnitActivity.class));
            }
        }
    }

    /**
     * Pages take the order in which they are added: 0 UnitTypesFragment, 1 ToolsFragment, 2
     * MathsFragment, 3 FinanceFragment. The icon click handlers and the page-change branches in
     * onCreate use these same indexes.
     */
    private void setupPager() {
        MainPageAdapter pageAdapter = new MainPageAdapter(getSupportFragmentManager());

        pageAdapter.addFragment(new UnitTypesFragment());
        pageAdapter.addFragment(new ToolsFragment());
        pageAdapter.addFragment(new MathsFragment());
        pageAdapter.addFragment(new FinanceFragment());

        // The adapter is filled before setAdapter, so the pager sees all four pages from its first
        // layout. The notifyDataSetChanged that follows then refreshes it against that same list.
        pager.setAdapter(pageAdapter);
        pager.setCurrentItem(0);
        pageAdapter.notifyDataSetChanged();
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById below, or those lookups would find
        // nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_converter);
        // This runs early so interstitialAd is non-null before onResume and the click and page
        // listeners dereference it.
        loadInterstitialAd();
        // Every onCreate opens the private "MyPref" file and overwrites both keys below with "0"
        // through a synchronous commit.
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString("komal", "0"); // Storing string
        prefsEditor.putString("abc", "0"); // Storing string
        prefsEditor.commit(); // commit changes

        // The listener passed in is this activity, which receives onInitialized, onDisposed and
        // onError.
        purchaseHelper = new PurchaseHelper(this, UnitTables.licensePublicKey, this);
        purchaseHelper.setup();
        // isPurchased is checked right after setup. A true result writes "1" under
        // UnitTables.premiumKey, while a false result leaves any stored value untouched.
        removeAd = purchaseHelper.isPurchased("removead");
        if (removeAd) {
            PreferenceReader.putValue(getApplicationContext(), UnitTables.premiumKey, "1");
        }
        appBar = (AppBarLayout) this.findViewById(R.id.appbar);
        toolbar = (Toolbar) this.findViewById(R.id.toolbar_unit_converter);
        homeAsUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);

        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer);
        drawerList = (ListView) this.findViewById(R.id.lv_drawer_listview);
        // The header is inflated without a parent and added before setAdapter. On older Android
        // versions ListView accepts header views only in that order. The header shifts every item
        // position up by one.
        View headerView = getLayoutInflater().inflate(R.layout.drawer_header, null);
        drawerList.addHeaderView(headerView);
        drawerAdapter = new DrawerMenuAdapter(getApplicationContext(), drawerItems);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setDivider(null);
        searchLayout = (RelativeLayout) this.findViewById(R.id.txt_search);
        pager = (ViewPager) this.findViewById(R.id.pager_main);
        // The pager view must be found before setupPager, because that method calls setAdapter on
        // it.
        setupPager();

        // The fields do not map to pages by their names: image1 selects page 0, image2 page 1,
        // image3 page 2 (MathsFragment) and image4 page 3 (FinanceFragment).
        unitIcon = (ImageView) this.findViewById(R.id.image1);
        compassIcon = (ImageView) this.findViewById(R.id.image2);
        financeIcon = (ImageView) this.findViewById(R.id.image3);
        mathsIcon = (ImageView) this.findViewById(R.id.image4);

        // bg1 to bg4 are the highlight containers for pages 0 to 3. Only the one for the current
        // page gets the on_touch drawable, and the others are set to transparent.
        unitBackground = (LinearLayout) this.findViewById(R.id.bg1);
        toolsBackground = (LinearLayout) this.findViewById(R.id.bg2);
        mathsBackground = (LinearLayout) this.findViewById(R.id.bg3);
        financeBackground = (LinearLayout) this.findViewById(R.id.bg4);
        homeAsUpIcon.setImageResource(R.drawable.menu_bar);
        appHelper = new AdHelper(this);

        // The dialog is configured as not cancelable, so a back press does not dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        uiHandler = new Handler();

        // isPremium simply mirrors appHelper.isEnabled() at creation time.
        if (appHelper.isEnabled())
            isPremium = true;
        else
            isPremium = false;

        // These listeners call drawerLayout, startActivity and interstitialAd, so they are
        // attached only after those objects have been set up above.
        homeAsUpIcon.setOnClickListener(new OpenDrawerClickListener());
        searchLayout.setOnClickListener(new SearchClickListener());
        filterIcon.setOnClickListener(new SettingsClickListener());


        // Defaults are written only when the stored value reads back empty, so a choice the user
        // saved earlier is kept. The fallbacks are 2 decimal places and the "general decimal"
        // category.
        if(PreferenceReader.getValue(getApplicationContext(), UnitTables.decimalPlacesKey).equalsIgnoreCase("")){
            PreferenceReader.putValue(getApplicationContext(), UnitTables.decimalPlacesKey, "2");
        }
        if(PreferenceReader.getValue(getApplicationContext(), UnitTables.decimalCategory).equalsIgnoreCase("")){
            PreferenceReader.putValue(getApplicationContext(), UnitTables.decimalCategory, "general decimal");
        }

        // Logs the premium state, decimal category and decimal places under the tags cc, nn and dd
        // after the defaults above have been applied.
        Log.e("cc", "cc"+PreferenceReader.readValue(getApplicationContext(),UnitTables.premiumStateValue));
        Log.e("nn", "nn"+PreferenceReader.getValue(getApplicationContext(),UnitTables.decimalCategory));
        Log.e("dd", "dd"+PreferenceReader.getValue(getApplicationContext(), UnitTables.decimalPlacesKey));

        // This is installed after the header was added, so the position it receives counts the
        // header as 0.
        drawerList.setOnItemClickListener(new DrawerItemClickListener());
        // Each tab icon only moves the pager. The highlight and title change happen in the
        // page-change listener below, which the move triggers.
        unitIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pager.setCurrentItem(0);
            }
        });
        compassIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pager.setCurrentItem(1);
            }
        });
        financeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pager.setCurrentItem(2);
            }
        });
        mathsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pager.setCurrentItem(3);
            }
        });

        // The same per-page styling is written out in several places. When a page's icon,
        // background or title changes, onPageScrolled and both paths of the matching
        // onPageSelected branch all need the same edit.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {


            }

            // ViewPager reports the leftmost visible page here, so during a drag from page 0 to
            // page 1 the highlight stays on page 0 until the swipe settles. With no ad shown, the
            // styling follows the finger without waiting for a selection.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                // Page 0 highlights image1 and bg1 and sets the title to "Unit Converter". Each
                // branch sets all four icons and all four backgrounds, so nothing from the
                // previous page is left highlighted.
                if (position == 0) {
                    unitIcon.setImageResource(R.drawable.unit_converter_hower);
                    compassIcon.setImageResource(R.drawable.compass);
                    financeIcon.setImageResource(R.drawable.finance);
                    mathsIcon.setImageResource(R.drawable.maths);
                    unitBackground.setBackgroundResource(R.drawable.on_touch);
                    toolsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    mathsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    financeBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    titleView.setText("Unit Converter");
                }
                if (position == 1) {
                    unitIcon.setImageResource(R.drawable.unit_converter);
                    compassIcon.setImageResource(R.drawable.compass_hower);
                    financeIcon.setImageResource(R.drawable.finance);
                    mathsIcon.setImageResource(R.drawable.maths);
                    unitBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    toolsBackground.setBackgroundResource(R.drawable.on_touch);
                    mathsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    financeBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    titleView.setText("Tools");
                }
                if (position == 2) {
                    unitIcon.setImageResource(R.drawable.unit_converter);
                    compassIcon.setImageResource(R.drawable.compass);
                    financeIcon.setImageResource(R.drawable.finance_hower);
                    mathsIcon.setImageResource(R.drawable.maths);
                    unitBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    toolsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    mathsBackground.setBackgroundResource(R.drawable.on_touch);
                    financeBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    titleView.setText("Maths");
                }
                if (position == 3) {
                    unitIcon.setImageResource(R.drawable.unit_converter);
                    compassIcon.setImageResource(R.drawable.compass);
                    financeIcon.setImageResource(R.drawable.finance);
                    mathsIcon.setImageResource(R.drawable.maths_hower);
                    unitBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    toolsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    mathsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    financeBackground.setBackgroundResource(R.drawable.on_touch);
                    titleView.setText("Finance");
                }
            }

            @Override
            public void onPageSelected(int position) {


                // Every page change, including one started by a tap on a tab icon, shows the
                // interstitial if one is loaded. The tab styling is then applied only after the ad
                // closes, and a new load is started at the same moment.
                if (position == 0) {
                    // isLoaded is checked on the helper currently in the field. Each close
                    // callback calls loadInterstitialAd, which swaps in a new helper for the next
                    // page change.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.setAdListener(
                                new AdCloseListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        loadInterstitialAd();
                                        unitIcon.setImageResource(R.drawable.unit_converter_hower);
                                        compassIcon.setImageResource(R.drawable.compass);
                                        financeIcon.setImageResource(R.drawable.finance);
                                        mathsIcon.setImageResource(R.drawable.maths);
                                        unitBackground.setBackgroundResource(R.drawable.on_touch);
                                        toolsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        mathsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        financeBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        titleView.setText("Unit Converter");


                                    }
                                });

                        interstitialAd.show();
                    } else {
                        // No ad was ready, so the page 0 styling is applied straight away. It
                        // matches both onPageScrolled and the close callback above.
                        unitIcon.setImageResource(R.drawable.unit_converter_hower);
                        compassIcon.setImageResource(R.drawable.compass);
                        financeIcon.setImageResource(R.drawable.finance);
                        mathsIcon.setImageResource(R.drawable.maths);
                        unitBackground.setBackgroundResource(R.drawable.on_touch);
                        toolsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        mathsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        financeBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        titleView.setText("Unit Converter");
                    }

                }

                // Page 1 (ToolsFragment) highlights image2 and bg2 and sets the title "Tools",
                // either after the ad closes or at once.
                if (position == 1) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.setAdListener(
                                new AdCloseListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        loadInterstitialAd();
                                        unitIcon.setImageResource(R.drawable.unit_converter);
                                        compassIcon.setImageResource(R.drawable.compass_hower);
                                        financeIcon.setImageResource(R.drawable.finance);
                                        mathsIcon.setImageResource(R.drawable.maths);
                                        unitBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        toolsBackground.setBackgroundResource(R.drawable.on_touch);
                                        mathsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        financeBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        titleView.setText("Tools");


                                    }
                                });

                        interstitialAd.show();
                    } else {
                        unitIcon.setImageResource(R.drawable.unit_converter);
                        compassIcon.setImageResource(R.drawable.compass_hower);
                        financeIcon.setImageResource(R.drawable.finance);
                        mathsIcon.setImageResource(R.drawable.maths);
                        unitBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        toolsBackground.setBackgroundResource(R.drawable.on_touch);
                        mathsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        financeBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        titleView.setText("Tools");


                    }
                }
                // Page 2 (MathsFragment) highlights image3 and bg3 and sets the title "Maths",
                // matching the image3 click handler that selects index 2.
                if (position == 2) {

                    if (interstitialAd.isLoaded()) {
                        interstitialAd.setAdListener(
                                new AdCloseListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        loadInterstitialAd();
                                        unitIcon.setImageResource(R.drawable.unit_converter);
                                        compassIcon.setImageResource(R.drawable.compass);
                                        financeIcon.setImageResource(R.drawable.finance_hower);
                                        mathsIcon.setImageResource(R.drawable.maths);
                                        unitBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        toolsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        mathsBackground.setBackgroundResource(R.drawable.on_touch);
                                        financeBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        titleView.setText("Maths");

                                    }
                                });

                        interstitialAd.show();
                    } else {
                        unitIcon.setImageResource(R.drawable.unit_converter);
                        compassIcon.setImageResource(R.drawable.compass);
                        financeIcon.setImageResource(R.drawable.finance_hower);
                        mathsIcon.setImageResource(R.drawable.maths);
                        unitBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        toolsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        mathsBackground.setBackgroundResource(R.drawable.on_touch);
                        financeBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        titleView.setText("Maths");

                    }
                }
                // Page 3 (FinanceFragment) highlights image4 and bg4 and sets the title "Finance",
                // matching the image4 click handler that selects index 3.
                if (position == 3) {

                    if (interstitialAd.isLoaded()) {
                        interstitialAd.setAdListener(
                                new AdCloseListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        loadInterstitialAd();
                                        unitIcon.setImageResource(R.drawable.unit_converter);
                                        compassIcon.setImageResource(R.drawable.compass);
                                        financeIcon.setImageResource(R.drawable.finance);
                                        mathsIcon.setImageResource(R.drawable.maths_hower);
                                        unitBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        toolsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        mathsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                        financeBackground.setBackgroundResource(R.drawable.on_touch);
                                        titleView.setText("Finance");

                                    }
                                });

                        interstitialAd.show();
                    } else {
                        unitIcon.setImageResource(R.drawable.unit_converter);
                        compassIcon.setImageResource(R.drawable.compass);
                        financeIcon.setImageResource(R.drawable.finance);
                        mathsIcon.setImageResource(R.drawable.maths_hower);
                        unitBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        toolsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        mathsBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        financeBackground.setBackgroundResource(R.drawable.on_touch);
                        titleView.setText("Finance");

                    }
                }

            }
        });
    }

    /**
     * The purchase helper is disposed before super.onDestroy. The null check covers the case where
     * onCreate did not get as far as creating it.
     */
    @Override
    protected void onDestroy() {

        if (purchaseHelper != null) {
            purchaseHelper.dispose();
        }
        super.onDestroy();
    }

    /**
     * These PurchaseHelper.Listener callbacks are empty, so setup, disposal and purchase errors
     * have no effect on this screen. The purchase state is read only once, in onCreate.
     */
    @Override
    public void onInitialized() {
    }

    @Override
    public void onDisposed() {
    }

    @Override
    public void onError(int errorCode, Throwable error) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * This runs after onCreate on first start and again on every return to the screen, for example
     * from settings or another activity.
     */
    @Override
    protected void onResume() {

        super.onResume();


        // A new load starts only when the current helper reports nothing loaded. Because
        // loadInterstitialAd replaces the helper, a load still in progress from onCreate is
        // replaced by this one.
        if (!interstitialAd.isLoaded()) {
            loadInterstitialAd();
        }


    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    /**
     * Backs the main pager with a plain list of fragment instances. FragmentPagerAdapter calls
     * getItem only for a position whose fragment is not already held by the FragmentManager, so
     * fragments restored after recreation are reused instead of the new instances in this list.
     */
    class MainPageAdapter extends FragmentPagerAdapter {

        /**
         * The list order defines the page indexes. It is filled only through addFragment, and the
         * order of the calls in setupPager sets the page order.
         */
        private final List<Fragment> fragments = new ArrayList<>();

        public MainPageAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Indexes straight into the list, so a position at or beyond getCount() throws
         * IndexOutOfBoundsException.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        /**
         * Appends to the end of the list. After the adapter is attached, notifyDataSetChanged is
         * needed for the pager to see a change in size.
         */
        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        /**
         * The page count is the current list size, which is 4 after setupPager.
         */
        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
