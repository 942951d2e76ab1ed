/*
 * Response whose inline Balance entries may be missing.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

import ua.com.alrarel.mylifecell.data.model.Balance;

public class BalanceResponse extends Response {

    @ElementList(required = false, inline = true)
    private List<Balance> balanceList;

    public List<Balance> getBalanceList() {
        // When the entries are missing, returns a new empty list that is not stored, so callers
        // never get null, but any changes made to that list are lost.
        return balanceList == null ? new ArrayList<>() : balanceList;
    }

}
