/*
 * Builds and maintains a MaterialButton's background drawable and keeps its shape, stroke, tint,
 * ripple and insets in sync. updateInternalBackground creates a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable, with the surface-stroke drawable under the
 * tinted background drawable, and whose mask is a separate shape drawable. The getters reach back
 * into that structure by layer index. The setters store each new value in a field so a later
 * rebuild uses it, and also push it into the live drawables when they exist.
 */
package app.material;

import viewcompat.ViewTags;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import drawable.DrawableCompat;
import ripple.ColorStateListCompat;
import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.ShapeBuilder;
import shape.Shapeable;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * Shared by all three shape drawables; setShapeAppearanceModel replaces it and updates each of
     * them together.
     */
    public ShapeAppearanceModel shapeAppearanceModel;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public MaterialShapeDrawable rippleMask;
    public RippleDrawable rippleDrawable;
    public boolean checkable;
    /**
     * When true, the surface-stroke layer draws its stroke in a color from c_2.F; otherwise its
     * stroke color is 0, which is fully transparent.
     */
    public boolean shouldDrawSurfaceColorStroke = false;
    /**
     * setInsets rebuilds the background only while this is false.
     */
    public boolean initialized = false;
    /**
     * Lets the first setCornerRadius call apply even when the radius equals the field's default of
     * 0.
     */
    public boolean cornerRadiusSet = false;
    public boolean toggleCheckedStateOnClick = true;
    public int elevation;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Returns ripple layer 2 when there are more than two layers, else layer 1, and null when
     * there is one layer or none. For the ripple built in updateInternalBackground, content plus
     * mask make two layers, so this returns the mask.
     */
    public final Shapeable getInnerShapeDrawable() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return (Shapeable) (this.rippleDrawable.getNumberOfLayers() > 2 ? this.rippleDrawable.getDrawable(2) : this.rippleDrawable.getDrawable(1));
    }

    /**
     * Ripple layer 0 is the InsetDrawable, whose inner LayerDrawable holds the surface-stroke
     * drawable at index 0 and the background drawable at index 1; true picks the surface stroke
     * and false the background. Returns null until a ripple has been built.
     */
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean z) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
    }

    /**
     * Shifts padding by the change in each inset. Example: with top padding 10, an old top inset
     * of 6 and a new one of 4, the new top padding is 10 + 4 - 6 = 8. Padding is read before the
     * fields change and before the background is rebuilt.
     */
    public final void setInsets(int top, int bottom) {
        WeakHashMap weakHashMap = ViewTags.tags;
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The new insets are stored first so the rebuilt InsetDrawable uses them.
        if (!this.initialized) {
            updateInternalBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + top) - oldInsetTop, paddingEnd, (paddingBottom + bottom) - oldInsetBottom);
    }

    public final void updateInternalBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        // The tint list is applied even when it is null, but the tint mode only when set, so a
        // null mode leaves the drawable's default mode in place.
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTintList);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }
        float f = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        materialShapeDrawable.setStrokeWidth(f);
        materialShapeDrawable.setStrokeColor(colorStateList);
        MaterialShapeDrawable surfaceStrokeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // Tint 0 leaves this layer's fill transparent, so only its stroke shows beneath the
        // background layer.
        surfaceStrokeDrawable.setTint(0);
        float surfaceStrokeWidth = this.strokeWidth;
        int surfaceColor = this.shouldDrawSurfaceColorStroke ? com.bumptech.glide.c_2.F(2130903342, materialButton) : 0;
        surfaceStrokeDrawable.setStrokeWidth(surfaceStrokeWidth);
        surfaceStrokeDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        this.rippleMask = maskDrawable;
        // Tint -1 has every ARGB bit set, so the mask is fully opaque and the ripple covers the
        // whole shape.
        DrawableCompat.setTint(maskDrawable, -1);
        RippleDrawable ripple = new RippleDrawable(ColorStateListCompat.sanitize(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceStrokeDrawable, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        // Must be stored before the getMaterialShapeDrawable call below, which reads the
        // background back out of this field.
        this.rippleDrawable = ripple;
        materialButton.setInternalBackground(ripple);
        MaterialShapeDrawable backgroundDrawable = getMaterialShapeDrawable(false);
        if (backgroundDrawable != null) {
            // Elevation and the button's current drawable state go to the background layer only.
            backgroundDrawable.setElevation(this.elevation);
            backgroundDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Updates both layers in place without a rebuild. Nothing changes until a background exists,
     * and the surface layer is only touched when the background layer is found.
     */
    public final void updateStroke() {
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        MaterialShapeDrawable surfaceStrokeDrawable = getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShapeDrawable.setStrokeWidth(f);
            materialShapeDrawable.setStrokeColor(colorStateList);
            if (surfaceStrokeDrawable != null) {
                float surfaceStrokeWidth = this.strokeWidth;
                MaterialButton materialButton = this.button;
                int surfaceColor = this.shouldDrawSurfaceColorStroke ? com.bumptech.glide.c_2.F(2130903342, materialButton) : 0;
                surfaceStrokeDrawable.setStrokeWidth(surfaceStrokeWidth);
                surfaceStrokeDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }

    public void setBackgroundColor(int i) {
        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setTint(i);
        }
    }

    public void setCheckable(boolean z) {
        this.checkable = z;
    }

    public void setCornerRadius(int i) {
        // Rebuilds the shape model through toBuilder with the new radius and applies it to every
        // drawable. Example: a first call with 0 applies because cornerRadiusSet is false, while a
        // second call with 0 does nothing.
        if (!this.cornerRadiusSet || this.cornerRadius != i) {
            this.cornerRadius = i;
            this.cornerRadiusSet = true;
            ShapeBuilder builder = this.shapeAppearanceModel.toBuilder();
            builder.setCornerRadius(i);
            setShapeAppearanceModel(builder.build());
        }
    }

    public void setInsetBottom(int i) {
        setInsets(this.insetTop, i);
    }

    public void setInsetTop(int i) {
        setInsets(i, this.insetBottom);
    }

    public void setRippleColor(ColorStateList colorStateList) {
        // Compared by reference, so an equal but distinct ColorStateList still counts as a change.
        // Only a RippleDrawable background is recolored; otherwise the value waits for the next
        // rebuild.
        if (this.rippleColor != colorStateList) {
            this.rippleColor = colorStateList;
            MaterialButton materialButton = this.button;
            if (materialButton.getBackground() instanceof RippleDrawable) {
                ((RippleDrawable) materialButton.getBackground()).setColor(ColorStateListCompat.sanitize(colorStateList));
            }
        }
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.shapeAppearanceModel = model;
        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setShapeAppearanceModel(model);
        }
        if (getMaterialShapeDrawable(true) != null) {
            getMaterialShapeDrawable(true).setShapeAppearanceModel(model);
        }
        if (getInnerShapeDrawable() != null) {
            getInnerShapeDrawable().setShapeAppearanceModel(model);
        }
    }

    /**
     * Unlike the other setters, this always calls updateStroke, even when the value is unchanged.
     */
    public void setShouldDrawSurfaceColorStroke(boolean z) {
        this.shouldDrawSurfaceColorStroke = z;
        updateStroke();
    }

    public void setStrokeColor(ColorStateList colorStateList) {
        if (this.strokeColor != colorStateList) {
            this.strokeColor = colorStateList;
            updateStroke();
        }
    }

    public void setStrokeWidth(int i) {
        if (this.strokeWidth != i) {
            this.strokeWidth = i;
            updateStroke();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTintList != colorStateList) {
            this.backgroundTintList = colorStateList;
            if (getMaterialShapeDrawable(false) != null) {
                DrawableCompat.setTintList(getMaterialShapeDrawable(false), this.backgroundTintList);
            }
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTintMode != mode) {
            this.backgroundTintMode = mode;
            // A null mode is stored but not applied, so the drawable keeps its previous mode.
            if (getMaterialShapeDrawable(false) != null && this.backgroundTintMode != null) {
                DrawableCompat.setTintMode(getMaterialShapeDrawable(false), this.backgroundTintMode);
            }
        }
    }

    public void setToggleCheckedStateOnClick(boolean z) {
        this.toggleCheckedStateOnClick = z;
    }
}
