/*
 * Carries a list of WallRank items in adlist alongside the fields BaseModel holds.
 */
package com.valvora.android.models;

import java.util.List;

public class WallRankModel extends BaseModel {
    private List<WallRank> adlist;

    public List<WallRank> getAdlist() {
        return adlist;
    }

    public void setAdlist(List<WallRank> adlist) {
        this.adlist = adlist;
    }
}
