package app.theme;

import android.content.Context;

import com.galrifen.profile_dp_maker.R;

import com.google.android.material.color.MaterialColors;

import app.util.AndroidUtils;

/**
 * A collection of configurable values that are used in applying elevation overlay to surfaces.
 */
public final class ElevationOverlayConfig {

  /**
   * Math.round returns a long, so the cast is needed; 5.1000000000000005 rounds to 5.
   */
  public static final int ELEVATION_DP = (int) Math.round(5.1000000000000005);

  /**
   * If true, an overlay color will be applied to views based on their elevation and other
   * conditions.
   */
  public final boolean enabled;

  /** The ARGB color used for the elevation overlay on the visual layer of the surface. */
  public final int overlayColor;

  /** The ARGB color used for the elevation overlay on the accent layer of the surface. */
  public final int accentOverlayColor;

  /** The ARGB color used for the surface this overlay will be blended on top of. */
  public final int surfaceColor;

  /** The display density of the device, to be used in dp to px calculations. */
  public final float density;

  /**
   * If they exist, retrieves elevation overlay values from the theme attributes {@code
   * elevationOverlayEnabled}, {@code elevationOverlayColor}, {@code elevationOverlayAccentColor},
   * and {@code colorSurface}, also retrieving display density values.
   */
  public ElevationOverlayConfig(Context context) {
    // Each lookup passes false or 0 as its fallback, so a theme lacking these attributes gives a
    // disabled overlay with zero colors.
    this.enabled = AndroidUtils.resolveThemeBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.accentOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    // Density converts dp to px: at density 2.0, an ELEVATION_DP of 5 becomes 10 px.
    this.density = context.getResources().getDisplayMetrics().density;
  }
}
