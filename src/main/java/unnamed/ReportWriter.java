/*
 * Appends one HTML document to the caller's StringBuilder: a heading, then the input table, the
 * results table and the yearly table, in that order. Label and value pairs go through row, which
 * escapes &, < and > and turns a null value into an empty cell; the yearly cells are appended as
 * their string form without going through escape.
 */
package unnamed;

import java.util.List;

/**
 * Writes the 401k report as plain HTML (tables, headings), the form iText's HTMLWorker reads.
 */
public class ReportWriter {

    /**
     * The string arguments are already formatted text and land in the cells in the order the rows
     * below list them.
     */
    public static void write(StringBuilder out, String cs, String ms, String as, String spinner, String c,
                             String ep, String rt, String yu, String empC, String empM, String ig, String ar,
                             List years, List balance, List employeeContribution, List employerContribution,
                             List total) {
        out.append("<html><body>");
        out.append("<h2>Retirement 401K Contribution Calculator</h2>");

        out.append("<h3>Input Details</h3><table border=\"1\">");
        row(out, "Currently Saved", cs);
        row(out, "Monthly Salary", ms);
        row(out, "Annual Salary Rate (%)", as);
        row(out, "Compounding", spinner);
        row(out, "Contribution (%)", c);
        row(out, "Employer Match (%)", ep);
        row(out, "Return Rate (%)", rt);
        row(out, "Years Until Retire", yu);
        out.append("</table>");

        out.append("<h3>Results</h3><table border=\"1\">");
        row(out, "Employee Contribution", empC);
        row(out, "Employer Match", empM);
        row(out, "Investment Gain", ig);
        row(out, "Amount at Retirement", ar);
        out.append("</table>");

        out.append("<h3>Yearly Table</h3><table border=\"1\">");
        out.append("<tr><th>Year</th><th>Salary</th><th>Employee Contribution</th><th>Employer Match</th>"
                + "<th>Total</th></tr>");
        // years sets the row count; balance, both contribution lists and total need at least
        // years.size() entries each, else get throws IndexOutOfBoundsException. balance fills the
        // Salary column.
        for (int i = 0; i < years.size(); i++) {
            out.append("<tr><td>").append(years.get(i))
                    .append("</td><td>").append(balance.get(i))
                    .append("</td><td>").append(employeeContribution.get(i))
                    .append("</td><td>").append(employerContribution.get(i))
                    .append("</td><td>").append(total.get(i))
                    .append("</td></tr>");
        }
        out.append("</table>");
        out.append("</body></html>");
    }

    private static void row(StringBuilder out, String label, String value) {
        // Only the value is escaped; labels are fixed text written as they are.
        out.append("<tr><td>").append(label).append("</td><td>")
                .append(value == null ? "" : escape(value)).append("</td></tr>");
    }

    private static String escape(String text) {
        // & is replaced first so the & of the &lt; and &gt; just produced is not escaped again:
        // "a<b & c" becomes "a&lt;b &amp; c".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
