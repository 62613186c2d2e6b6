package com.miriria.base_self_innovate.model.vo;

/**
 * A tail of the config: shortcut icon and title, the file to download (face) and the image to
 * show (backFace).
 */
public class TailVo {
    private String icon;
    private String title;
    private String face;
    private String backFace;
    private long unloadTailId;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getFace() {
        return face;
    }

    public String getBackFace() {
        return backFace;
    }

    public long getUnloadTailId() {
        return unloadTailId;
    }
}
