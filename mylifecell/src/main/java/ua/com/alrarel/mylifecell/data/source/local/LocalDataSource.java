/*
 * Caches the account data locally: service groups, tariffs, balances, the subscriber summary,
 * payments and expenses are stored in SQLite tables through one SqlBrite BriteDatabase and read
 * back as RxJava Observables that emit again whenever a write through that database touches a
 * queried table. Each save method deletes the whole table or tables it owns and then inserts the
 * given rows, so a save replaces the previous contents instead of merging with them. Combined
 * readers (getServices, getSummaryData, getExpenses) run several single-table queries, join them
 * with combineLatest, and attach child rows to parent objects in memory by comparing a key column.
 * All callers share the one instance and its BriteDatabase, and column names used in the save
 * methods must match the ones the readers look up.
 */
package ua.com.alrarel.mylifecell.data.source.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.data.model.Attribute;
import ua.com.alrarel.mylifecell.data.model.Balance;
import ua.com.alrarel.mylifecell.data.model.BalanceShort;
import ua.com.alrarel.mylifecell.data.model.Contract;
import ua.com.alrarel.mylifecell.data.model.Expenses;
import ua.com.alrarel.mylifecell.data.model.ExpensesGroup;
import ua.com.alrarel.mylifecell.data.model.ExpensesSubGroup;
import ua.com.alrarel.mylifecell.data.model.MigrationInfo;
import ua.com.alrarel.mylifecell.data.model.Payment;
import ua.com.alrarel.mylifecell.data.model.PaymentList;
import ua.com.alrarel.mylifecell.data.model.Service;
import ua.com.alrarel.mylifecell.data.model.ServiceGroup;
import ua.com.alrarel.mylifecell.data.model.Subscriber;
import ua.com.alrarel.mylifecell.data.model.Tariff;
import ua.com.alrarel.mylifecell.data.model.TariffShort;
import ua.com.alrarel.mylifecell.data.source.local.db.DatabaseHelper;

public class LocalDataSource implements LocalSource {

    /**
     * Null until the first getInstance call, then the one object every caller shares.
     */
    private static LocalDataSource INSTANCE;
    /**
     * Every read and write goes through this wrapper, and queries created from it are bound to
     * table names. Only writes made through it, rather than directly on the underlying helper,
     * make those queries emit again.
     */
    private final BriteDatabase briteDatabase;

    /**
     * The instance is created lazily on first use and then reused. Creating it requires
     * AlrarelApplication.getInstance() to already return the running application.
     */
    public static LocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalDataSource();
        }
        return INSTANCE;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private LocalDataSource() {

        // Takes the application context rather than any shorter-lived one, because the helper
        // lives as long as the process-wide singleton.
        Context context = AlrarelApplication.getInstance().getApplicationContext();
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        SqlBrite sqlBrite = SqlBrite.create();
        // The io scheduler is where SqlBrite delivers query notifications, so every Observable
        // returned here emits off the main thread, and subscribers that touch views must switch
        // threads themselves.
        briteDatabase = sqlBrite.wrapDatabaseHelper(dbHelper, Schedulers.io());

    }

    @Override
    public Observable<List<ServiceGroup>> getServices() {
        // combineLatest joins the latest emission of each query. Each query emits once on subscribe
        // and again after every change to its table, so a write to only one of the two tables is
        // combined with the latest result of the other.
        return Observable.combineLatest(getAllServiceGroups(), getAllServices(), (serviceGroups, services) -> {
            // When only the service query emits, combineLatest hands back the same ServiceGroup
            // objects as last time, so this loop replaces their previous service lists rather than
            // adding to them.
            for (ServiceGroup serviceGroup : serviceGroups) {
                serviceGroup.setServiceList(getServicesForGroup(services, serviceGroup.getServiceGroupId()));
            }
            return serviceGroups;
        });
    }

    /**
     * Keeps services in query order and compares only GroupId, so each group scans the whole list.
     * Example: services with GroupId 1, 1, 2 give group 1 two entries and group 2 one entry, and a
     * service whose GroupId matches no group is dropped from the result.
     */
    private List<Service> getServicesForGroup(List<Service> services, int groupId) {
        List<Service> servicesGroup = new ArrayList<>();
        for (Service service : services) {
            if (service.getGroupId() == groupId) {
                servicesGroup.add(service);
            }
        }
        return servicesGroup;
    }

    private Observable<List<ServiceGroup>> getAllServiceGroups() {
        // No ORDER BY is used, so rows come back in SQLite's order; OrderNumber is loaded but
        // nothing here sorts by it.
        String sql = String.format("SELECT * FROM %s", "ServiceGroupTable");
        // The first argument is the table this query listens to. It has to be the same table
        // saveServices writes, or saved changes would never reach subscribers.
        return briteDatabase.createQuery("ServiceGroupTable", sql)
                .mapToList(cursor -> {
                    ServiceGroup serviceGroup = new ServiceGroup();
                    serviceGroup.setServiceGroupId(
                            cursor.getInt(cursor.getColumnIndexOrThrow("GroupId")));
                    serviceGroup.setOrderNumber(
                            cursor.getInt(cursor.getColumnIndexOrThrow("OrderNumber")));
                    serviceGroup.setName(
                            cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                    return serviceGroup;
                });
    }

    /**
     * Reads every service row regardless of group; getServices later splits them by GroupId.
     */
    private Observable<List<Service>> getAllServices() {
        String sql = String.format("SELECT * FROM %s", "ServiceTable");
        return briteDatabase.createQuery("ServiceTable", sql)
                .mapToList(cursor -> {
                    Service service = new Service();
                    service.setGroupId(
                            cursor.getInt(cursor.getColumnIndexOrThrow("GroupId")));
                    service.setOrderNumber(
                            cursor.getInt(cursor.getColumnIndexOrThrow("OrderNumber")));
                    service.setId(
                            cursor.getInt(cursor.getColumnIndexOrThrow("ServiceId")));
                    service.setName(
                            cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                    service.setCode(
                            cursor.getString(cursor.getColumnIndexOrThrow("Code")));
                    service.setInfo(
                            cursor.getString(cursor.getColumnIndexOrThrow("ServiceInfo")));
                    service.setState(
                            cursor.getString(cursor.getColumnIndexOrThrow("ServiceState")));
                    service.setType(
                            cursor.getString(cursor.getColumnIndexOrThrow("Type")));
                    // These four date fields are kept as strings exactly as stored, with no
                    // parsing.
                    service.setDateTo(cursor.getString(cursor.getColumnIndexOrThrow("DateTo")));
                    service.setTriggerDate(cursor.getString(cursor.getColumnIndexOrThrow("TriggerDate")));
                    service.setWaitingTill(cursor.getString(cursor.getColumnIndexOrThrow("WaitingTill")));
                    service.setValidTo(cursor.getString(cursor.getColumnIndexOrThrow("ValidTo")));
                    service.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("Description")));
                    return service;
                });
    }

    /**
     * Emits the whole tariff table as a list and emits again after every saveAvailableTariffs.
     */
    @Override
    public Observable<List<Tariff>> getAvailableTariffs() {
        String sql = String.format("SELECT * FROM %s", "TariffTable");
        return briteDatabase.createQuery("TariffTable", sql)
                .mapToList(cursor -> {
                    Tariff tariff = new Tariff();
                    // Current is stored as an integer, so any nonzero value reads as true;
                    // saveAvailableTariffs only writes 1 or 0.
                    tariff.setCurrent(
                            cursor.getInt(cursor.getColumnIndexOrThrow("Current")) != 0);
                    tariff.setOrderNumber(
                            cursor.getInt(cursor.getColumnIndexOrThrow("OrderNumber")));
                    tariff.setType(
                            cursor.getString(cursor.getColumnIndexOrThrow("Type")));
                    tariff.setCode(
                            cursor.getString(cursor.getColumnIndexOrThrow("Code")));
                    tariff.setName(
                            cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                    tariff.setDescription(
                            cursor.getString(cursor.getColumnIndexOrThrow("Description")));
                    tariff.setCost(
                            cursor.getString(cursor.getColumnIndexOrThrow("Cost")));
                    tariff.setDescriptionLink(
                            cursor.getString(cursor.getColumnIndexOrThrow("DescriptionLink")));

                    return tariff;
                });
    }

    @Override
    public void saveServices(List<ServiceGroup> serviceGroups) {

        // Both tables are cleared before inserting, so groups or services from an earlier save
        // that are absent from the new list disappear, and an empty list leaves both tables empty.
        // A null list throws at the loop after the tables have already been cleared.
        briteDatabase.delete("ServiceTable", null, null);
        briteDatabase.delete("ServiceGroupTable", null, null);

        for (ServiceGroup serviceGroup : serviceGroups) {
            // The group's id is written into the group row and into every service row below as
            // GroupId. That shared value is the only link getServicesForGroup uses to rebuild the
            // tree; the Service object's own group id is not stored.
            int id = serviceGroup.getServiceGroupId();
            ContentValues groupValue = new ContentValues();
            groupValue.put("OrderNumber", serviceGroup.getOrderNumber());
            groupValue.put("GroupId", id);
            groupValue.put("Name", serviceGroup.getName());
            // CONFLICT_REPLACE makes an insert that collides with an existing row on the table's
            // unique key overwrite that row instead of failing.
            briteDatabase.insert("ServiceGroupTable", groupValue, SQLiteDatabase.CONFLICT_REPLACE);

            List<Service> services = serviceGroup.getServiceList();
            // A group with a null service list is still saved, and reading it back gives it an
            // empty list.
            if (services != null) {
                for (Service service : services) {
                    ContentValues serviceValue = new ContentValues();
                    serviceValue.put("GroupId", id);
                    serviceValue.put("ServiceId", service.getId());
                    serviceValue.put("OrderNumber", service.getOrderNumber());
                    serviceValue.put("Code", service.getCode());
                    serviceValue.put("Name", service.getName());
                    serviceValue.put("Type", service.getType());
                    serviceValue.put("DateTo", service.getDateTo());
                    serviceValue.put("TriggerDate", service.getTriggerDate());
                    serviceValue.put("WaitingTill", service.getWaitingTill());
                    serviceValue.put("ValidTo", service.getValidTo());
                    serviceValue.put("ServiceState", service.getState());
                    serviceValue.put("Description", service.getDescription());
                    serviceValue.put("ServiceInfo", service.getInfo());
                    briteDatabase.insert("ServiceTable", serviceValue, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
        }
    }

    @Override
    public void saveAvailableTariffs(List<Tariff> tariffs) {
        // Replace-all: the old tariffs are removed first, so the table holds exactly the given
        // list afterwards.
        briteDatabase.delete("TariffTable", null, null);
        for (Tariff tariff : tariffs) {
            ContentValues values = new ContentValues();
            values.put("OrderNumber", tariff.getOrderNumber());
            // The boolean is stored as 1 or 0 because SQLite has no boolean column type;
            // getAvailableTariffs turns any nonzero value back into true.
            values.put("Current", tariff.isCurrent() ? 1 : 0);
            values.put("Type", tariff.getType());
            values.put("Code", tariff.getCode());
            values.put("Name", tariff.getName());
            values.put("Description", tariff.getDescription());
            values.put("Cost", tariff.getCost());
            values.put("DescriptionLink", tariff.getDescriptionLink());

            briteDatabase.insert("TariffTable", values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Emits the full balance table as a list, once on subscribe and again after each saveBalances.
     */
    @Override
    public Observable<List<Balance>> getBalances() {
        String sql = String.format("SELECT * FROM %s", "BalanceTable");
        return briteDatabase.createQuery("BalanceTable", sql)
                .mapToList(cursor -> {
                    Balance balance = new Balance();
                    // Amount is read as a double, matching a numeric value stored by saveBalances.
                    balance.setAmount(
                            cursor.getDouble(cursor.getColumnIndexOrThrow("Amount")));
                    balance.setCode(
                            cursor.getString(cursor.getColumnIndexOrThrow("Code")));
                    balance.setMeasure(
                            cursor.getString(cursor.getColumnIndexOrThrow("Measure")));
                    balance.setName(
                            cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                    return balance;
                });
    }

    @Override
    public void saveBalances(List<Balance> balances) {
        // Clears the table first, so the stored balances always match the last list given.
        briteDatabase.delete("BalanceTable", null, null);

        for (Balance balance : balances) {
            ContentValues values = new ContentValues();
            values.put("Code", balance.getCode());
            values.put("Amount", balance.getAmount());
            values.put("Measure", balance.getMeasure());
            values.put("Name", balance.getName());
            briteDatabase.insert("BalanceTable", values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    @Override
    public void saveSummaryData(Subscriber subscriber) {
        // Clears all six tables that make up the summary before writing any of them, so values
        // left over from an earlier subscriber or contract cannot mix with the new ones.
        briteDatabase.delete("SubscriberTable", null, null);
        briteDatabase.delete("AttributeTable", null, null);
        briteDatabase.delete("BalanceShortTable", null, null);
        briteDatabase.delete("ContractTable", null, null);
        briteDatabase.delete("TariffShortTable", null, null);
        briteDatabase.delete("MigrationInfoTable", null, null);

        ContentValues subscriberValue = new ContentValues();
        // Kept so that each subscriber balance row below can be tagged with the phone number it
        // belongs to.
        String phone = subscriber.getPhoneNumber();
        subscriberValue.put("PhoneNumber", subscriber.getPhoneNumber());
        // Stored as 1 or 0; getSubscriber reads it back with an equality test against 1.
        subscriberValue.put("UseCommon", subscriber.isUse() ? 1 : 0);
        briteDatabase.insert("SubscriberTable", subscriberValue, SQLiteDatabase.CONFLICT_REPLACE);

        List<Attribute> attributes = subscriber.getAttributesList();
        if (attributes != null) {
            for (Attribute attribute : attributes) {
                ContentValues attributeValue = new ContentValues();
                attributeValue.put("Name", attribute.getName());
                attributeValue.put("Value", attribute.getValue());
                briteDatabase.insert("AttributeTable", attributeValue, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }

        List<BalanceShort> balanceShorts = subscriber.getBalanceList();
        if (balanceShorts != null) {
            for (BalanceShort balanceShort : balanceShorts) {
                ContentValues balanceValue = new ContentValues();
                balanceValue.put("Amount", balanceShort.getAmount());
                balanceValue.put("Code", balanceShort.getCode());
                // BalanceShortTable holds both subscriber and contract balances. PhoneId tells
                // them apart: here it holds the subscriber's phone number, and below it holds the
                // contract number.
                balanceValue.put("PhoneId", phone);

                briteDatabase.insert("BalanceShortTable", balanceValue, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }

        Contract contract = subscriber.getContract();

        // With no contract, neither a contract row nor any contract balances are written;
        // getContract then still yields a Contract whose fields are all unset.
        if (contract != null) {
            ContentValues contactValue = new ContentValues();
            String contractNumber = contract.getNumber();
            contactValue.put("Number", contractNumber);
            contactValue.put("LineNumber", contract.getLineNumber());
            contactValue.put("ActivateDate", contract.getActivationDate());
            contactValue.put("ContactPerson", contract.getContactPerson());
            briteDatabase.insert("ContractTable", contactValue, SQLiteDatabase.CONFLICT_REPLACE);

            List<BalanceShort> balanceShortsContracts = contract.getBalanceList();
            if (balanceShortsContracts != null) {
                for (BalanceShort balanceShort : balanceShortsContracts) {
                    ContentValues balanceValue = new ContentValues();
                    balanceValue.put("Amount", balanceShort.getAmount());
                    balanceValue.put("Code", balanceShort.getCode());
                    // Tags contract balances with the contract number. If the contract number were
                    // equal to the phone number, getSummaryData would place these rows in both
                    // lists.
                    balanceValue.put("PhoneId", contractNumber);
                    briteDatabase.insert("BalanceShortTable", balanceValue, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
        }

        TariffShort tariffShort = subscriber.getTariff();

        // Only written when present; getTariffShortList turns an empty table into a TariffShort
        // with unset fields.
        if (tariffShort != null) {
            ContentValues tariffValue = new ContentValues();
            tariffValue.put("Code", tariffShort.getCode());
            tariffValue.put("Name", tariffShort.getName());
            tariffValue.put("Description", tariffShort.getDescription());
            briteDatabase.insert("TariffShortTable", tariffValue, SQLiteDatabase.CONFLICT_REPLACE);
        }

        MigrationInfo migrationInfo = subscriber.getMigrationInfo();

        // Written only when present; getMigrationInfo handles an empty table by returning an empty
        // object.
        if (migrationInfo != null) {
            ContentValues tariffValue = new ContentValues();
            tariffValue.put("Amount", migrationInfo.getAmount());
            tariffValue.put("ValidDate", migrationInfo.getValidDate());

            briteDatabase.insert("MigrationInfoTable", tariffValue, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    @Override
    public Observable<Subscriber> getSummaryData() {
        // combineLatest emits only after all six sources have emitted once, then again whenever
        // any one of them emits. getSubscriber uses mapToOne, which emits only when its query
        // returns a row, so nothing comes out until a subscriber has been saved. After that,
        // clearing SubscriberTable alone does not stop emissions: the last subscriber read is
        // combined with whatever the other tables hold.
        return Observable.combineLatest(
                getSubscriber(),
                getAttributesList(),
                getBalanceShortList(),
                getContract(),
                getTariffShortList(),
                getMigrationInfo(),
                (subscriber, attributes, balanceShorts,contract,tariffShort, migrationInfo) -> {
                    subscriber.setAttributesList(attributes);
                    // Contract is never null here, because getContract always builds an object. On
                    // an empty table its number is null, and comparing against null in
                    // getBalanceListByPhone matches nothing, so the contract gets an empty balance
                    // list.
                    contract.setBalanceList(getBalanceListByPhone(balanceShorts,contract.getNumber()));
                    subscriber.setContract(contract);
                    subscriber.setTariff(tariffShort);
                    subscriber.setMigrationInfo(migrationInfo);
                    // The same rows are filtered a second time, keeping only those tagged with the
                    // subscriber's phone number.
                    subscriber.setBalanceList(getBalanceListByPhone(balanceShorts,subscriber.getPhoneNumber()));
                    return subscriber;
                });
    }

    /**
     * Selects rows whose PhoneId equals the given key, keeping their order. Example: rows tagged
     * "A", "B", "A" with key "A" give the first and third rows.
     */
    private List<BalanceShort> getBalanceListByPhone(List<BalanceShort> balanceShorts, String phone) {
        List<BalanceShort> bsh = new ArrayList<>();
        for (BalanceShort balanceShort: balanceShorts){
            if (balanceShort.getPhoneId().equals(phone)){
                bsh.add(balanceShort);
            }
        }
        return bsh;
    }

    private Observable<MigrationInfo> getMigrationInfo() {
        String sql = String.format("SELECT * FROM %s", "MigrationInfoTable");
        return briteDatabase.createQuery("MigrationInfoTable", sql)
                .map(query -> {
                    // The row is read by hand rather than with mapToOne, so an empty table still
                    // yields an object (all fields unset) and the combineLatest in getSummaryData can
                    // proceed. With several rows, each pass overwrites the fields and the last row
                    // wins.
                    Cursor cursor = query.run();
                    MigrationInfo migrationInfo = new MigrationInfo();
                    // The finally block closes the cursor even if a column lookup throws, and both
                    // return paths hand back the same object.
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                migrationInfo.setAmount(cursor.getString(
                                        cursor.getColumnIndexOrThrow("Amount")));
                                migrationInfo.setValidDate(cursor.getString(
                                        cursor.getColumnIndexOrThrow("ValidDate")));

                            }
                            return migrationInfo;
                        } finally {
                            cursor.close();
                        }
                    }
                    return migrationInfo;
                });
    }

    /**
     * Reads the table into a single TariffShort by hand, like getMigrationInfo: an empty table
     * still emits an object with unset fields, and if there are several rows the last one read
     * wins.
     */
    private Observable<TariffShort> getTariffShortList() {
        String sql = String.format("SELECT * FROM %s", "TariffShortTable");
        return briteDatabase.createQuery("TariffShortTable", sql)
                .map(query -> {
                    Cursor cursor = query.run();
                    TariffShort tariffShort = new TariffShort();
                    // The cursor is closed in finally, including when getColumnIndexOrThrow
                    // throws.
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                tariffShort.setName(cursor.getString(
                                        cursor.getColumnIndexOrThrow("Name")));
                                tariffShort.setCode(cursor.getString(
                                        cursor.getColumnIndexOrThrow("Code")));
                                tariffShort.setDescription(cursor.getString(
                                        cursor.getColumnIndexOrThrow("Description")));

                            }
                            return tariffShort;
                        } finally {
                            cursor.close();
                        }
                    }
                    return tariffShort;
                });
    }

    /**
     * Builds one Contract the same way. An empty table still emits, which lets getSummaryData
     * proceed, but the resulting contract has a null number.
     */
    private Observable<Contract> getContract() {
        String sql = String.format("SELECT * FROM %s", "ContractTable");
        return briteDatabase.createQuery("ContractTable", sql)
                .map(query -> {
                    Cursor cursor = query.run();
                    Contract contract = new Contract();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                contract.setNumber(cursor.getString(
                                        cursor.getColumnIndexOrThrow("Number")));
                                contract.setActivationDate(cursor.getString(
                                        cursor.getColumnIndexOrThrow("ActivateDate")));
                                contract.setLineNumber(cursor.getString(
                                        cursor.getColumnIndexOrThrow("LineNumber")));
                                contract.setContactPerson(cursor.getString(
                                        cursor.getColumnIndexOrThrow("ContactPerson")));

                            }
                            return contract;
                        } finally {
                            cursor.close();
                        }
                    }
                    return contract;
                });
    }

    /**
     * Emits every stored short balance, for both the subscriber and the contract; getSummaryData
     * splits them by PhoneId.
     */
    private Observable<List<BalanceShort>> getBalanceShortList() {
        String sql = String.format("SELECT * FROM %s", "BalanceShortTable");
        return briteDatabase.createQuery("BalanceShortTable", sql)
                .mapToList(cursor -> {
                    BalanceShort balanceShort = new BalanceShort();

                    // PhoneId is the owner key written by saveSummaryData, either a phone number
                    // or a contract number.
                    balanceShort.setPhoneId(cursor.getString(
                            cursor.getColumnIndexOrThrow("PhoneId")));
                    balanceShort.setAmount(cursor.getInt(
                            cursor.getColumnIndexOrThrow("Amount")));
                    balanceShort.setCode(cursor.getString(
                            cursor.getColumnIndexOrThrow("Code")));

                    return balanceShort;
                });
    }

    /**
     * Emits all stored attributes as a list; an empty table gives an empty list, which
     * getSummaryData sets as is.
     */
    private Observable<List<Attribute>> getAttributesList() {
        String sql = String.format("SELECT * FROM %s", "AttributeTable");
        return briteDatabase.createQuery("AttributeTable", sql)
                .mapToList(cursor -> {
                    Attribute attribute = new Attribute();
                    attribute.setName(cursor.getString(
                            cursor.getColumnIndexOrThrow("Name")));
                    attribute.setValue(cursor.getString(
                            cursor.getColumnIndexOrThrow("Value")));
                    return attribute;
                });
    }

    /**
     * mapToOne emits nothing for an empty result and signals an error if the query returns more
     * than one row. saveSummaryData clears the table and inserts one row, which keeps it at one
     * row.
     */
    private Observable<Subscriber> getSubscriber() {
        String sql = String.format("SELECT * FROM %s", "SubscriberTable");
        return briteDatabase.createQuery("SubscriberTable", sql)
                .mapToOne(cursor -> {
                    Subscriber subscriber = new Subscriber();
                    // Only exactly 1 reads as true, which matches the 1 or 0 that saveSummaryData
                    // writes.
                    subscriber.setUse(cursor.getInt(
                            cursor.getColumnIndexOrThrow("UseCommon")) == 1);
                    subscriber.setPhoneNumber(cursor.getString(
                            cursor.getColumnIndexOrThrow("PhoneNumber")));
                    return subscriber;
                });
    }

    @Override
    public Observable<PaymentList> getPaymentList() {
        // Emits a new PaymentList built from the full payment table on subscribe and after every
        // write to that table.
        String sql = String.format("SELECT * FROM %s", "PaymentsTable");
        return briteDatabase.createQuery("PaymentsTable", sql)
                .mapToList(cursor -> {
                    Payment payment = new Payment();
                    payment.setDate(
                            cursor.getString(
                                    cursor.getColumnIndexOrThrow("Date")));
                    payment.setTime(
                            cursor.getString(
                                    cursor.getColumnIndexOrThrow("Time")));
                    payment.setType(
                            cursor.getString(
                                    cursor.getColumnIndexOrThrow("Type")));
                    payment.setSum(
                            cursor.getString(
                                    cursor.getColumnIndexOrThrow("Sum")));
                    return payment;
                }).flatMap(payments -> {
                    PaymentList paymentList = new PaymentList();
                    paymentList.setPaymentsList(payments);
                    paymentList.calculateTotalSum();
                    return Observable.just(paymentList);
                });
    }

    @Override
    public void savePaymentList(PaymentList paymentList) {
        // Clears the table first; a PaymentList whose inner list is null leaves the table empty.
        briteDatabase.delete("PaymentsTable", null, null);

        List<Payment> payments = paymentList.getPaymentsList();
        if (payments != null) {
            for (Payment payment : payments) {
                ContentValues paymentsValue = new ContentValues();
                paymentsValue.put("Date", payment.getDate());
                paymentsValue.put("Time", payment.getTime());
                paymentsValue.put("Type", payment.getType());
                paymentsValue.put("Sum", payment.getSum());
                briteDatabase.insert("PaymentsTable", paymentsValue, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Follows the same pattern as getServices: the latest groups and subgroups are joined by
     * GroupId, then wrapped in a new Expenses object whose total is computed for each emission.
     */
    @Override
    public Observable<Expenses> getExpenses() {
        return Observable.combineLatest(getExpensesGroups(), getExpensesSubGroups(),
                (expensesGroups, expensesSubGroups) -> {
                    // As with services, when only the subgroup query emits, the same group objects
                    // are reused and their subgroup lists are replaced.
                    for (ExpensesGroup expensesGroup : expensesGroups) {
                        expensesGroup.setExpensesSubGroups(getExpensesSubGroupForExpensesGroup(expensesSubGroups, expensesGroup.getGroupId()));
                    }
                    return expensesGroups;
                })
                .flatMap(expensesGroups -> {
                    Expenses expenses = new Expenses();
                    expenses.setExpensesGroups(expensesGroups);
                    expenses.calculateTotalSum();
                    return Observable.just(expenses);
                });
    }

    /**
     * Keeps the subgroups whose GroupId equals the given id, in query order. Example: subgroups
     * with GroupId 0, 1, 0 and id 0 give the first and third.
     */
    private List<ExpensesSubGroup> getExpensesSubGroupForExpensesGroup(List<ExpensesSubGroup> expensesSubGroups, int groupId) {
        List<ExpensesSubGroup> subGroups = new ArrayList<>();
        for (ExpensesSubGroup subGroup : expensesSubGroups) {
            if (subGroup.getGroupId() == groupId) {
                subGroups.add(subGroup);
            }
        }
        return subGroups;
    }

    @Override
    public void saveExpenses(Expenses expenses) {
        // Both expense tables are emptied before writing, so the stored tree matches only the
        // given Expenses object.
        briteDatabase.delete("ExpensesGroupTable", null, null);
        briteDatabase.delete("ExpensesSubGroupTable", null, null);

        List<ExpensesGroup> expensesGroups = expenses.getExpensesGroups();
        if (expensesGroups != null) {
            // The loop index, not any id held by the group, is stored as GroupId in the group row
            // and in each of its subgroup rows, so the parent link depends only on list position.
            // Example: groups [A, B] are stored with ids 0 and 1, and B's subgroups are stored
            // with 1. On reading back, getExpenses reattaches them by those ids, and A's groupId
            // then reads as 0.
            for (int i = 0; i < expensesGroups.size(); i++) {
                ExpensesGroup expensesGroup = expensesGroups.get(i);
                ContentValues expensesGroupValue = new ContentValues();
                expensesGroupValue.put("GroupId", i);
                expensesGroupValue.put("Amount", expensesGroup.getAmount());
                expensesGroupValue.put("Code", expensesGroup.getCode());
                expensesGroupValue.put("OrderNumber", expensesGroup.getOrderNumber());
                expensesGroupValue.put("Description", expensesGroup.getDescription());
                expensesGroupValue.put("Sum", expensesGroup.getSum());
                briteDatabase.insert("ExpensesGroupTable", expensesGroupValue, SQLiteDatabase.CONFLICT_REPLACE);

                List<ExpensesSubGroup> expensesSubGroups = expensesGroup.getExpensesSubGroups();
                if (expensesSubGroups != null) {
                    for (ExpensesSubGroup expensesSubGroup : expensesSubGroups) {
                        ContentValues expensesSubGroupValue = new ContentValues();
                        expensesSubGroupValue.put("GroupId", i);
                        expensesSubGroupValue.put("Amount", expensesSubGroup.getAmount());
                        expensesSubGroupValue.put("Code", expensesSubGroup.getCode());
                        expensesSubGroupValue.put("OrderNumber", expensesSubGroup.getOrderNumber());
                        expensesSubGroupValue.put("Description", expensesSubGroup.getDescription());
                        expensesSubGroupValue.put("Sum", expensesSubGroup.getSum());
                        briteDatabase.insert("ExpensesSubGroupTable", expensesSubGroupValue, SQLiteDatabase.CONFLICT_REPLACE);

                    }
                }
            }
        }
    }

    /**
     * Emits all stored subgroups; getExpenses attaches each one to the group with the same
     * GroupId.
     */
    private Observable<List<ExpensesSubGroup>> getExpensesSubGroups() {
        String sql = String.format("SELECT * FROM %s", "ExpensesSubGroupTable");
        return briteDatabase.createQuery("ExpensesSubGroupTable", sql)
                .mapToList(cursor -> {
                    ExpensesSubGroup expensesGroup = new ExpensesSubGroup();
                    expensesGroup.setGroupId(
                            cursor.getInt(
                                    cursor.getColumnIndexOrThrow("GroupId")));
                    expensesGroup.setAmount(
                            cursor.getString(
                                    cursor.getColumnIndexOrThrow("Amount")));
                    expensesGroup.setSum(
                            cursor.getString(
                                    cursor.getColumnIndexOrThrow("Sum")));
                    expensesGroup.setDescription(
                            cursor.getString(
                                    cursor.getColumnIndexOrThrow("Description")));
                    // Code is read as an integer in both expense readers.
                    expensesGroup.setCode(
                            cursor.getInt(
                                    cursor.getColumnIndexOrThrow("Code")));
                    expensesGroup.setOrderNumber(
                            cursor.getInt(
                                    cursor.getColumnIndexOrThrow("OrderNumber")));
                    return expensesGroup;
                });
    }

    /**
     * Emits all stored groups; their GroupId values are the list positions saveExpenses assigned.
     */
    private Observable<List<ExpensesGroup>> getExpensesGroups() {
        String sql = String.format("SELECT * FROM %s", "ExpensesGroupTable");
        return briteDatabase.createQuery("ExpensesGroupTable", sql)
                .mapToList(cursor -> {
                    ExpensesGroup expensesGroup = new ExpensesGroup();
                    expensesGroup.setGroupId(
                            cursor.getInt(
                                    cursor.getColumnIndexOrThrow("GroupId")));
                    expensesGroup.setAmount(
                            cursor.getString(
                                    cursor.getColumnIndexOrThrow("Amount")));
                    expensesGroup.setSum(
                            cursor.getString(
                                    cursor.getColumnIndexOrThrow("Sum")));
                    expensesGroup.setDescription(
                            cursor.getString(
                                    cursor.getColumnIndexOrThrow("Description")));
                    expensesGroup.setCode(
                            cursor.getInt(
                                    cursor.getColumnIndexOrThrow("Code")));
                    expensesGroup.setOrderNumber(
                            cursor.getInt(
                                    cursor.getColumnIndexOrThrow("OrderNumber")));
                    return expensesGroup;
                });
    }

    /**
     * Empties all thirteen tables that the save methods write. Each delete notifies the queries
     * bound to that table, so open list streams emit empty lists, while getSummaryData keeps
     * combining the last subscriber it read.
     */
    @Override
    public void clearAllTables() {
        briteDatabase.delete("ExpensesGroupTable", null, null);
        briteDatabase.delete("ExpensesSubGroupTable", null, null);
        briteDatabase.delete("PaymentsTable", null, null);
        briteDatabase.delete("SubscriberTable", null, null);
        briteDatabase.delete("AttributeTable", null, null);
        briteDatabase.delete("BalanceShortTable", null, null);
        briteDatabase.delete("ContractTable", null, null);
        briteDatabase.delete("TariffShortTable", null, null);
        briteDatabase.delete("MigrationInfoTable", null, null);
        briteDatabase.delete("BalanceTable", null, null);
        briteDatabase.delete("ServiceTable", null, null);
        briteDatabase.delete("ServiceGroupTable", null, null);
        briteDatabase.delete("TariffTable", null, null);
    }
}
