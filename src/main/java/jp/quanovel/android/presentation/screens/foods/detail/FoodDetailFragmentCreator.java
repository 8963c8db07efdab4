/*
 * Carries a FoodGuide into a FoodDetailFragment. newBuilder takes it as the one required value,
 * and build writes it to the arguments Bundle as a Serializable under "foodType". readArguments
 * then reads it back, passes it to checkRequire and assigns the fragment's foodType field.
 */
package jp.quanovel.android.presentation.screens.foods.detail;

import android.os.Bundle;

import jp.quanovel.android.model.FoodGuide;

public final class FoodDetailFragmentCreator extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static Builder newBuilder(FoodGuide foodType) {
        Builder builder = new Builder();
        builder.foodType = foodType;
        return builder;
    }

    public static void readArguments(FoodDetailFragment fragment) {
        Bundle args = fragment.getArguments();
        // The cast assumes the stored value is a FoodGuide, which holds when build wrote it;
        // getSerializable gives null if the key is absent.
        FoodGuide foodType = (FoodGuide) args.getSerializable("foodType");
        checkRequire(foodType, "foodType");
        fragment.foodType = foodType;
    }

    public static final class Builder {
        private FoodGuide foodType;

        private Builder() {
        }

        public FoodDetailFragment build() {
            FoodDetailFragment fragment = new FoodDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("foodType", foodType);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
