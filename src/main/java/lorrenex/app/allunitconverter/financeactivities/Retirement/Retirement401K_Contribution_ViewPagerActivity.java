/*
 * Shows 401(k) contribution results in two swipeable tabs. The toolbar's email item rebuilds a
 * year-by-year table from the launching Intent's string extras and hands it, with the raw inputs,
 * to ReportWriter. The text is then stored with FileSaver and the returned Uri is mailed. The five
 * list fields are the shared state: onCreate creates them empty, and each email tap clears them
 * and refills them together, one entry per year. parseAmount and formatAmount convert between
 * input text and grouped two-decimal strings.
 */
package lorrenex.app.allunitconverter.financeactivities.Retirement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.FileSaver;
import unnamed.ReportWriter;
import unnamed.TabPagerAdapter;

public class Retirement401K_Contribution_ViewPagerActivity extends BaseActivity {



    ViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    int pageCount=2;
    CharSequence Titles[]={"Results","Table"};
    TabLayout tabLayout;
    MenuItem emailItem;
    Context context;
    /**
     * The five lists are parallel: index n in each holds year n+1's values. All of them hold
     * formatted strings except yearList, which holds Integers.
     */
    List yearList,balanceList,employeeContributionList,employerContributionList,totalList;
    Toolbar toolbar;
    Toolbar actionToolbar;
    ImageView homeAsUpButton,filterButton;
    TextView toolbarTitle;
    ImageView backButton;


    /**
     * Turns input text into a double. Null or "" gives 0.0, and commas are stripped, so "1,500"
     * gives 1500.0. A leading "(" marks a negative, so "(250)" gives -250.0. Any text
     * Double.valueOf rejects also gives 0.0 instead of throwing.
     */
    public static double parseAmount(String amount) {
        if(amount==null||"".equals(amount))return 0.0;
        try {
            amount=amount.replaceAll(",","");
            // Accounting notation: "(x)" means a negative amount
            if(amount.startsWith("("))return Double.valueOf("-"+amount.replace("(","").replace(")",""));
            return  Double.valueOf(amount);
        } catch (Exception e) {}
        return 0.0;
    }

    /**
     * Formats with the US currency format and drops the "$", so 1234.5 becomes "1,234.50". The
     * "0.00" fallback is reached only if formatting throws.
     */
    public static String formatAmount(double amount) {


        try {
            return  NumberFormat.getCurrencyInstance(Locale.US).format(amount ).replace("$","");
        } catch (Exception e) {}
        return "0.00";
    }

    /**
     * Sends an ACTION_SEND_MULTIPLE Intent with the mail argument as subject and the Uris in pic
     * as attachments, shown through a chooser so the user picks the mail app.
     */
    public static void sendEmail(Context context,String mail,ArrayList<Uri> pic ){
        String mailto = "";

        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mail);
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, pic);
        context.startActivity(Intent.createChooser(emailIntent, "Sending multiple attachment"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_interest__view_pger);

        context = this;

        yearList = new ArrayList();
        balanceList = new ArrayList();
        employeeContributionList = new ArrayList();
        employerContributionList = new ArrayList();
        totalList = new ArrayList();




        toolbar = (Toolbar) findViewById(R.id.toolbar_simple_interest);
        actionToolbar = toolbar;
        setActionBarToolbar(actionToolbar);
        homeAsUpButton=(ImageView)toolbar.findViewById(R.id.img_homeasup);
        backButton=(ImageView)toolbar.findViewById(R.id.img_back);
        filterButton=(ImageView)toolbar.findViewById(R.id.img_filter);
        toolbarTitle=(TextView)toolbar.findViewById(R.id.toolbar_title);





        filterButton.setVisibility(View.GONE);
        homeAsUpButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();



            }
        });

        toolbarTitle.setText("Retirement Result");

        tabLayout = (TabLayout)findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter =  new TabPagerAdapter(getSupportFragmentManager(), Titles, pageCount);
        tabLayout.setupWithViewPager(viewPager);


        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        // With only two pages, a limit of 1 keeps both tab fragments alive, so switching tabs does
        // not recreate either one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        actionToolbar.inflateMenu(R.menu.activity_email);
        emailItem = menu.findItem(R.id.action_Email);
        emailItem.setTitle("Email");

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_Email:

                String cs=getIntent().getStringExtra("cs");
                String ms=getIntent().getStringExtra("ms");
                String as=getIntent().getStringExtra("as");
                String spinner=getIntent().getStringExtra("spinner");
                String c=getIntent().getStringExtra("c");
                String ep=getIntent().getStringExtra("ep");
                String rt=getIntent().getStringExtra("rt");
                String yu=getIntent().getStringExtra("yu");
                String empC=getIntent().getStringExtra("empC");
                String empM=getIntent().getStringExtra("empM");
                String ig=getIntent().getStringExtra("IG");
                String ar=getIntent().getStringExtra("AR");
                // The report gets the raw strings above, while the math below uses these parsed
                // values, so missing or unparseable extras count as 0.
                double principal=parseAmount(getIntent().getStringExtra("cs"));
                double contribution=parseAmount(getIntent().getStringExtra("ms"));
                double annualGrowth=parseAmount(getIntent().getStringExtra("as"));
                double employeeAnnual=parseAmount(getIntent().getStringExtra("c"));
                double employerAnnual=parseAmount(getIntent().getStringExtra("ep"));
                double years=parseAmount(getIntent().getStringExtra("yu"));
                double annualReturn=parseAmount(getIntent().getStringExtra("rt"));

                // Each tap builds the yearly table afresh.
                yearList.clear();
                balanceList.clear();
                employeeContributionList.clear();
                employerContributionList.clear();
                totalList.clear();
                double monthlyAnnualReturn;
                // Combined contribution per period is the employee and employer percentages
                // applied to contribution. For example, 6% and 3% of 5000 give 450.
                double monthlyContribution = (employeeAnnual + employerAnnual) * contribution / 100;
                double principal2;
                monthlyAnnualReturn = annualReturn / 12 / 100;
                // years is a double, so a fractional value adds a row for the partial year: 2.5
                // runs i = 0, 1, 2. Zero or unparseable years leaves every list empty.
                for (int i = 0; i < years; i++) {
                    double t = ((double) i);
                    // This is contribution grown by annualGrowth percent for i years. Rows store
                    // 12 times it, plus the employee and employer shares of that yearly amount.
                    // For example, 5000 with no growth and 6% gives 60,000.00 and 3,600.00.
                    double balance = (Math.pow((1 + (annualGrowth / 100)), t) * contribution);

                    yearList.add(i + 1);
                    balanceList.add(formatAmount( 12 * (balance)));
                    employeeContributionList.add(formatAmount( (employeeAnnual * balance * 12 / 100)));
                    employerContributionList.add(formatAmount( balance * employerAnnual * 12 / 100));
                    // On the first pass this is zero only when annualReturn is zero. The return
                    // branches overwrite it with annualReturn / 100, which stays nonzero, so later
                    // years keep taking those branches.
                    if (monthlyAnnualReturn == 0) {
                        if (annualGrowth == 0) {
                            principal += monthlyContribution * 12;
                        } else {
                            principal += (Math.pow((1 + (annualGrowth / 100)), t) * monthlyContribution * 12);
                        }
                    } else if (annualGrowth == 0) {
                        // ((1 + r)^1 - 1) / r reduces to 1, so each year principal grows by the
                        // annual rate and then the year's 12 contributions are added. For example,
                        // principal 1000, 450 per period and a 5% return give 1000 * 1.05 + 5400 =
                        // 6450.00 in year 1 and 6772.50 + 5400 = 12172.50 in year 2.
                        monthlyAnnualReturn = annualReturn / 100;
                        principal *= (1 + (monthlyAnnualReturn / 1));
                        principal += (monthlyContribution * 12) * (Math.pow((1 + (monthlyAnnualReturn / 1)), 1) - 1) / (monthlyAnnualReturn / 1);
                    } else {
                        monthlyAnnualReturn = annualReturn / 100;
                        principal *= (1 + (monthlyAnnualReturn / 1));
                        // Same as the branch above, except the year's contributions are first
                        // grown by annualGrowth for i years, matching the balance column.
                        principal2 = Math.pow((1 + (annualGrowth / 100)), t) * monthlyContribution * 12 * (Math.pow((1 + (monthlyAnnualReturn / 1)), 1) - 1) / (monthlyAnnualReturn / 1);
                        principal += principal2;
                    }
                    totalList.add(formatAmount( (principal)));
                }
                StringBuilder csv = new StringBuilder();

                ArrayList<Uri> pic=new ArrayList<Uri>();
                // ReportWriter receives the raw input strings and all five lists. The text it
                // leaves in csv is what FileSaver.save stores under this file name, and the Uri it
                // returns is the only attachment.
                ReportWriter.write(csv,cs,ms,as,spinner,c,ep,rt,yu,empC,empM,ig,ar,yearList,balanceList,employeeContributionList,employerContributionList,totalList);
                pic.add(FileSaver.save(this, "rt_401k_contribution_report.pdf", csv.toString()));
                sendEmail(this,"Retirement 401K Contribution Calculator Reports",pic);

                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
