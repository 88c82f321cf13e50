/*
 * Shows the about screen: a toolbar with only a back icon, three counters that animate up to fixed
 * targets, and tappable icons that leave the app. onCreate looks up the views, starts the
 * counters, asks AdHelper whether a network is available and attaches one listener object per
 * icon; each listener then works on its own when tapped. The three share listeners follow one
 * pattern: probe for a target package, send a plain-text share restricted to that package, and
 * fall back to a toast when the probe fails. The store and feedback listeners instead hand their
 * intent to whatever app the system resolves.
 */
package lorrenex.app.allunitconverter.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daasuu.cat.CountAnimationTextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;

public class AboutUsActivity extends BaseActivity{

    Toolbar toolbar;
    TextView toolbarTitle;
    LinearLayout feedbackLayout;
    ImageView homeUpIcon,filterIcon,backIcon,playStoreIcon,googlePlusIcon,facebookIcon,twitterIcon;
    //number animation...
    CountAnimationTextView categoryCounter,unitCounter,userCounter;

    private AdHelper networkHelper;
    private Boolean isNetworkAvailable = false;
    private Boolean isBusy = false;
    private static int timeoutMillis = 30000, delayMillis = 30000;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        toolbar = findViewById(R.id.toolbar_about_us);

        homeUpIcon= toolbar.findViewById(R.id.img_homeasup);
        backIcon= toolbar.findViewById(R.id.img_back);
        filterIcon= toolbar.findViewById(R.id.img_filter);
        toolbarTitle= toolbar.findViewById(R.id.toolbar_title);

        // Each counter runs from 0 to a literal target over 5000 ms, so the figures shown change
        // only by editing these calls.
        categoryCounter = (CountAnimationTextView) findViewById(R.id.count_animation_textView);
        unitCounter = (CountAnimationTextView) findViewById(R.id.count_animation_textView1);
        userCounter = (CountAnimationTextView) findViewById(R.id.count_animation_textView2);
        //set duration and count range
        categoryCounter.setAnimationDuration(5000).countAnimation(0, 44);
        unitCounter.setAnimationDuration(5000).countAnimation(0, 160);
        userCounter.setAnimationDuration(5000).countAnimation(0, 2000);

        // Of the toolbar's home, filter and back icons only back stays visible; AboutBackListener
        // routes it to onBackPressed, so it behaves like the system back key.
        toolbarTitle.setText("About Us");
        filterIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.VISIBLE);
        homeUpIcon.setVisibility(View.GONE);

        backIcon.setOnClickListener(new AboutBackListener());

        feedbackLayout = findViewById(R.id.ll_feedback);
        playStoreIcon = findViewById(R.id.img_play_store);
        googlePlusIcon = findViewById(R.id.img_google_plus);
        facebookIcon = findViewById(R.id.img_fb);
        twitterIcon = findViewById(R.id.img_twitter);


        //NetworkChecking
        networkHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        Handler handler= new Handler();

        // Asked once here and kept in isNetworkAvailable for the life of this instance; it is not
        // refreshed while the screen stays open.
        isNetworkAvailable = networkHelper.isNetworkAvailable();
        //Listeners
        feedbackLayout.setOnClickListener(new FeedbackEmailListener());
        playStoreIcon.setOnClickListener(new PlayStoreListener());
        // The icon-to-target mapping lives only here: googlePlusIcon runs WhatsAppShareListener
        // and twitterIcon runs InstagramShareListener, so rewiring an icon means editing these
        // lines, not the listener classes.
        googlePlusIcon.setOnClickListener(new WhatsAppShareListener());
        twitterIcon.setOnClickListener(new InstagramShareListener());
        facebookIcon.setOnClickListener(new FacebookShareListener());

    }

    /**
     * Shares the app name and this app's store-details link, built from getPackageName(), as plain
     * text.
     */
    class FacebookShareListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            PackageManager packageManager= getPackageManager();
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBody = getResources().getString(R.string.app_name)+" Create By : "+"https://play.google.com/store/apps/details?id=" +getPackageName();
                // This lookup is the installed check: a missing package throws
                // NameNotFoundException, which skips setPackage and the chooser and shows the
                // toast instead.
                PackageInfo info= packageManager.getPackageInfo("com.facebook.katana",PackageManager.GET_META_DATA);
                // Restricting the intent to one package means the chooser lists only that app's
                // share targets, not every app that accepts text/plain.
                intent.setPackage("com.facebook.katana");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share with"));
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(AboutUsActivity.this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same flow as FacebookShareListener with its own package and toast; each share listener
     * builds the text separately, so a wording change must be made in all three.
     */
    class InstagramShareListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            PackageManager packageManager= getPackageManager();
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBody = getResources().getString(R.string.app_name)+" Create By : "+"https://play.google.com/store/apps/details?id=" +getPackageName();
                PackageInfo info= packageManager.getPackageInfo("com.instagram.android",PackageManager.GET_META_DATA);
                intent.setPackage("com.instagram.android");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share with"));
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(AboutUsActivity.this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Same flow again for its package; the WrongConstant lint check is suppressed for this method
     * only.
     */
    class WhatsAppShareListener implements View.OnClickListener{

        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View view) {
            PackageManager packageManager= getPackageManager();
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBody = getResources().getString(R.string.app_name)+" Create By : "+"https://play.google.com/store/apps/details?id=" +getPackageName();
                PackageInfo info= packageManager.getPackageInfo("com.whatsapp",PackageManager.GET_META_DATA);
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share with"));
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(AboutUsActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    class PlayStoreListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // ACTION_VIEW on a web URL lets the system pick the handler, such as the store app or
            // a browser; startActivity throws ActivityNotFoundException if none exists.
            Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            startActivity(storeIntent);
        }
    }

    class FeedbackEmailListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // EXTRA_EMAIL expects a String array, hence the one-element array; the body ends with
            // this app's store link.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Hey guys just got a best unit converter app in play store" + "\n" + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            // The chooser forces a picker each time rather than a remembered default mail app.
            AboutUsActivity.this.startActivity(Intent.createChooser(emailIntent, ""));
        }
    }

    class AboutBackListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }


}
