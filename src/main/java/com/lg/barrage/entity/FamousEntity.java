/*
 * Holds one star's name and face, both fixed at construction, together with a rank and a
 * popularity that start at 0 and are set later. It is Serializable, so instances can be put into
 * intent extras or bundles.
 */
package com.lg.barrage.entity;

import java.io.Serializable;

public class FamousEntity implements Serializable {
    private String name;
    private String face;
    /**
     * rank and popular stay 0 until setRank or setPopular is called.
     */
    private int rank;
    private int popular;

    public FamousEntity(String name, String face) {
        this.name = name;
        this.face = face;
    }

    public String getName() {
        return name;
    }

    public String getFace() {
        return face;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getPopular() {
        return popular;
    }

    public void setPopular(int popular) {
        this.popular = popular;
    }
}
