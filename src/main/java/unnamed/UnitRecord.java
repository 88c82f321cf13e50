/*
 * Holds one schedule row of five strings set once in the constructor; formatting is done by the
 * caller, and each getter returns its field as given.
 */
package unnamed;

/**
 * One month of a loan schedule.
 */
public class UnitRecord {

    private final String month;
    private final String amount;
    private final String interest;
    private final String principal;
    private final String balance;

    /**
     * All five arguments are strings, so their order (month, amount, interest, principal, balance)
     * is not checked by the compiler.
     */
    public UnitRecord(String month, String amount, String interest, String principal, String balance) {
        this.month = month;
        this.amount = amount;
        this.interest = interest;
        this.principal = principal;
        this.balance = balance;
    }

    public String getMonth() {
        return month;
    }

    public String getAmount() {
        return amount;
    }

    public String getInterest() {
        return interest;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getBalance() {
        return balance;
    }
}
