/*
 * Maps a subscriber XML element: its msisdn attribute, inline lists of attribute and balance
 * entries, a required tariff, and optional contract, bundleFreeMigration and use_common_main
 * elements. Besides plain accessors, it derives two flags from which optional parts were present.
 * A contract element marks a contract subscriber, and a migration block whose amount is exactly 1
 * marks a free migration as available.
 */
package ua.com.alrarel.mylifecell.data.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "subscriber")
public class Subscriber {

    @ElementList(inline = true, entry = "attribute")
    private List<Attribute> attributesList;

    @ElementList(inline = true, entry = "balance")
    private List<BalanceShort> balanceList;

    @Element(required = false, name = "contract")
    private Contract contract;

    @Element(name = "tariff")
    private TariffShort tariff;

    @Element(required = false, name = "bundleFreeMigration")
    private MigrationInfo migrationInfo;

    @org.simpleframework.xml.Attribute(name = "msisdn")
    private String phoneNumber;

    /**
     * This is a primitive, so a missing use_common_main element leaves it false.
     */
    @Element(required = false, name = "use_common_main")
    private boolean use;

    public List<Attribute> getAttributesList() {
        return attributesList;
    }

    public List<BalanceShort> getBalanceList() {
        return balanceList;
    }

    public Contract getContract() {
        return contract;
    }

    public TariffShort getTariff() {
        return tariff;
    }

    public void setAttributesList(List<Attribute> attributesList) {
        this.attributesList = attributesList;
    }

    public void setBalanceList(List<BalanceShort> balanceList) {
        this.balanceList = balanceList;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setTariff(TariffShort tariff) {
        this.tariff = tariff;
    }

    public void setMigrationInfo(MigrationInfo migrationInfo) {
        this.migrationInfo = migrationInfo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public MigrationInfo getMigrationInfo() {
        return migrationInfo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isUse() {
        return use;
    }

    public boolean isContractSubscriber() {
        // True only when the contract element was present in the parsed XML.
        return contract != null;
    }

    public boolean isFreeMigrationAvailable() {
        // The null check comes first, so a missing block gives false. An amount of 0 or 2 also
        // gives false; only exactly 1 counts.
        return migrationInfo != null && migrationInfo.getAmount() == 1;
    }

    public String getFreeMigrationDate() {
        // There is no null check here, so migrationInfo must be set; isFreeMigrationAvailable
        // returning true guarantees that.
        return migrationInfo.getValidDate();
    }

    @Override
    public String toString() {
        return "Subscriber{" +
                "attributesList=" + attributesList +
                ", balanceList=" + balanceList +
                ", contract=" + contract +
                ", tariff=" + tariff +
                ", migrationInfo=" + migrationInfo +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", use=" + use +
                '}';
    }
}
