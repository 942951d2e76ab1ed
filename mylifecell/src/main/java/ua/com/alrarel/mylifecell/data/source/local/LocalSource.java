/*
 * Declares the local store as a pair of calls for each kind of data: a save method that takes a
 * subscriber summary, balance list, service group list, tariff list, payment list or expenses and
 * returns nothing, and a getter that returns it as an rx Observable, the type
 * RepositoryLoader.initLoader accepts, plus clearAllTables.
 */
package ua.com.alrarel.mylifecell.data.source.local;

import java.util.List;

import rx.Observable;

import ua.com.alrarel.mylifecell.data.model.Balance;
import ua.com.alrarel.mylifecell.data.model.Expenses;
import ua.com.alrarel.mylifecell.data.model.PaymentList;
import ua.com.alrarel.mylifecell.data.model.ServiceGroup;
import ua.com.alrarel.mylifecell.data.model.Subscriber;
import ua.com.alrarel.mylifecell.data.model.Tariff;

/**
 * Interface of the local data source.
 */
public interface LocalSource {

    void saveSummaryData(Subscriber subscriber);

    Observable<Subscriber> getSummaryData();

    void saveBalances(List<Balance> balances);

    Observable<List<Balance>> getBalances();

    void saveServices(List<ServiceGroup> services);

    Observable<List<ServiceGroup>> getServices();

    void saveAvailableTariffs(List<Tariff> availableTariffs);

    Observable<List<Tariff>> getAvailableTariffs();

    void savePaymentList(PaymentList paymentList);

    Observable<PaymentList> getPaymentList();

    void saveExpenses(Expenses expenses);

    Observable<Expenses> getExpenses();

    void clearAllTables();
}
