/*
 * Carries a list of Wall items in adlist alongside the fields BaseModel holds.
 */
package com.valvora.android.models;

import java.util.List;

public class WallModel extends BaseModel {
    private List<Wall> adlist;

    public List<Wall> getAdlist() {
        return adlist;
    }

    public void setAdlist(List<Wall> adlist) {
        this.adlist = adlist;
    }
}
