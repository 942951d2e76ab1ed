/*
 * Pairs a Subscriber with a list of Balance entries so both travel as one value. Both are set once
 * in the constructor and have no setters, and the list is kept as given rather than copied.
 */
package ua.com.alrarel.mylifecell.data.model;

import java.util.List;

public class UserInfoZip {

    private Subscriber subscriber;
    private List<Balance> balances;

    public UserInfoZip(Subscriber subscriber, List<Balance> balances) {
        this.subscriber = subscriber;
        this.balances = balances;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public List<Balance> getBalances() {
        return balances;
    }

    @Override
    public String toString() {
        return "UserInfoZip{" +
                "subscriber=" + subscriber +
                ", balances=" + balances +
                '}';
    }

}
