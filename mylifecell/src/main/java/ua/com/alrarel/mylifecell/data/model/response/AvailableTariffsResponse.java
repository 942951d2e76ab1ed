/*
 * Response holding optional inline tariff entries plus an optional tariff_current element.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

import ua.com.alrarel.mylifecell.data.model.Tariff;

public class AvailableTariffsResponse extends Response {

    @ElementList(required = false, inline = true, empty = false)
    private List<Tariff> tariffList;

    @Element(required = false, name = "tariff_current")
    private Tariff currentTariff;

    public List<Tariff> getTariffList() {
        // With no tariff entries, a fresh empty list is returned and currentTariff is left out of
        // it, even if it is present.
        if (tariffList == null) {
            return new ArrayList<>();
        }
        // On the first call, currentTariff is flagged and appended to the field's list in place.
        // Later calls then find it through contains and don't add it twice.
        if (currentTariff != null && !tariffList.contains(currentTariff)) {
            currentTariff.setCurrent(true);
            tariffList.add(currentTariff);
        }
        return tariffList;
    }

    public Tariff getCurrentTariff() {
        return currentTariff;
    }

}
