/*
 * Balance response whose inline list of balance elements may be absent.
 */
package com.cysania.alrarel2.mvp.model.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

public class MyBalanceResponse extends BaseResponse {
    @ElementList(inline = true, required = false)
    private List<Balance> balanceList;

    /**
     * An absent list yields a new empty list, so callers need no null check, but adding to that
     * empty list changes nothing stored here.
     */
    public List<Balance> getBalanceList() {
        return balanceList == null ? new ArrayList<>() : balanceList;
    }
}
