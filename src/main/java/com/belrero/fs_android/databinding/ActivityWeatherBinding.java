/*
 * Binds the weather layout, whose root is a NestedScrollView, to nineteen typed views. inflate
 * turns R.layout.activity_weather into a view tree and hands its root to bind, which fetches every
 * view by id in a fixed order and builds the holder only when all of them are present. No nested
 * binding is involved: rlTitle is bound as a plain RelativeLayout. The first missing view aborts
 * binding with a NullPointerException naming its field.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWindDirection;

  @NonNull
  public final ImageView ivWindPower;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only the RecyclerView itself is held here. The rows it later shows are not fields of this
   * binding.
   */
  @NonNull
  public final RecyclerView rvForeCasts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvForeCasts;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityDes;

  @NonNull
  public final TextView tvMph;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindDirectionDes;

  @NonNull
  public final TextView tvWindPower;

  @NonNull
  public final TextView tvWindPowerDes;

  private ActivityWeatherBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHumidity, @NonNull ImageView ivWeather,
      @NonNull ImageView ivWindDirection, @NonNull ImageView ivWindPower,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvForeCasts, @NonNull TextView tvDate,
      @NonNull TextView tvForeCasts, @NonNull TextView tvHumidity, @NonNull TextView tvHumidityDes,
      @NonNull TextView tvMph, @NonNull TextView tvPercent, @NonNull TextView tvTemperature,
      @NonNull TextView tvTitle, @NonNull TextView tvWindDirection,
      @NonNull TextView tvWindDirectionDes, @NonNull TextView tvWindPower,
      @NonNull TextView tvWindPowerDes) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHumidity = ivHumidity;
    this.ivWeather = ivWeather;
    this.ivWindDirection = ivWindDirection;
    this.ivWindPower = ivWindPower;
    this.rlTitle = rlTitle;
    this.rvForeCasts = rvForeCasts;
    this.tvDate = tvDate;
    this.tvForeCasts = tvForeCasts;
    this.tvHumidity = tvHumidity;
    this.tvHumidityDes = tvHumidityDes;
    this.tvMph = tvMph;
    this.tvPercent = tvPercent;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvWindDirection = tvWindDirection;
    this.tvWindDirectionDes = tvWindDirectionDes;
    this.tvWindPower = tvWindPower;
    this.tvWindPowerDes = tvWindPowerDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the NestedScrollView root itself. With
    // attachToRoot true it would hand back parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      // Done by hand so the returned value stays the layout root whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Lookups run in declaration order, and each miss breaks out to the throw. Example: if the
    // first five image views resolve but R.id.rlTitle does not, missingId holds "rlTitle" and no
    // later view is searched for.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivHumidity";
      ImageView ivHumidity = rootView.findViewById(R.id.ivHumidity);
      if (ivHumidity == null) {
        break missingId;
      }

      missingId = "ivWeather";
      ImageView ivWeather = rootView.findViewById(R.id.ivWeather);
      if (ivWeather == null) {
        break missingId;
      }

      missingId = "ivWindDirection";
      ImageView ivWindDirection = rootView.findViewById(R.id.ivWindDirection);
      if (ivWindDirection == null) {
        break missingId;
      }

      missingId = "ivWindPower";
      ImageView ivWindPower = rootView.findViewById(R.id.ivWindPower);
      if (ivWindPower == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rvForeCasts";
      RecyclerView rvForeCasts = rootView.findViewById(R.id.rvForeCasts);
      if (rvForeCasts == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvForeCasts";
      TextView tvForeCasts = rootView.findViewById(R.id.tvForeCasts);
      if (tvForeCasts == null) {
        break missingId;
      }

      missingId = "tvHumidity";
      TextView tvHumidity = rootView.findViewById(R.id.tvHumidity);
      if (tvHumidity == null) {
        break missingId;
      }

      missingId = "tvHumidityDes";
      TextView tvHumidityDes = rootView.findViewById(R.id.tvHumidityDes);
      if (tvHumidityDes == null) {
        break missingId;
      }

      missingId = "tvMph";
      TextView tvMph = rootView.findViewById(R.id.tvMph);
      if (tvMph == null) {
        break missingId;
      }

      missingId = "tvPercent";
      TextView tvPercent = rootView.findViewById(R.id.tvPercent);
      if (tvPercent == null) {
        break missingId;
      }

      missingId = "tvTemperature";
      TextView tvTemperature = rootView.findViewById(R.id.tvTemperature);
      if (tvTemperature == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWindDirection";
      TextView tvWindDirection = rootView.findViewById(R.id.tvWindDirection);
      if (tvWindDirection == null) {
        break missingId;
      }

      missingId = "tvWindDirectionDes";
      TextView tvWindDirectionDes = rootView.findViewById(R.id.tvWindDirectionDes);
      if (tvWindDirectionDes == null) {
        break missingId;
      }

      missingId = "tvWindPower";
      TextView tvWindPower = rootView.findViewById(R.id.tvWindPower);
      if (tvWindPower == null) {
        break missingId;
      }

      missingId = "tvWindPowerDes";
      TextView tvWindPowerDes = rootView.findViewById(R.id.tvWindPowerDes);
      if (tvWindPowerDes == null) {
        break missingId;
      }

      // Succeeds only when the passed root is a NestedScrollView. Another root type throws
      // ClassCastException here, after every lookup passed.
      return new ActivityWeatherBinding((NestedScrollView) rootView, ivBack, ivHumidity, ivWeather,
          ivWindDirection, ivWindPower, rlTitle, rvForeCasts, tvDate, tvForeCasts, tvHumidity,
          tvHumidityDes, tvMph, tvPercent, tvTemperature, tvTitle, tvWindDirection,
          tvWindDirectionDes, tvWindPower, tvWindPowerDes);
    }
    // missingId is set before each break, so the message always names the last view tried. For
    // example, it reads "Missing required view with ID: tvWindPowerDes" when only the final lookup
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
