/*
 * Carries a template choice as an ObserverAction: an image resource id, an image path, a color hex
 * string, an update flag and a type resource value. The constructors fill only the image id, only
 * the color, or both. Every other field keeps its Java default of 0, null or false until its
 * setter runs.
 */
package com.weldator.texttophoto.models.event;

public class TemplateSelectedAction extends ObserverAction {
    private int imageResId;
    private String imagePath;
    private String colorHex;
    private boolean update;
    private int typeRes;

    /**
     * Leaves all fields at their defaults for callers to fill through the setters.
     */
    public TemplateSelectedAction() {
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public TemplateSelectedAction(int imageResId, String colorHex) {
        this.imageResId = imageResId;
        this.colorHex = colorHex;
    }

    public TemplateSelectedAction(int imageResId) {
        this.imageResId = imageResId;
    }

    public TemplateSelectedAction(String colorHex) {
        this.colorHex = colorHex;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public int getTypeRes() {
        return typeRes;
    }

    public void setTypeRes(int typeRes) {
        this.typeRes = typeRes;
    }
}
