package com.tank.libcore.mvvm.factory;

import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the view model class that a BaseMVVMActivity or BaseMVVMFragment creates for itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreateViewModel {
    /**
     * The class needs a no-argument constructor, because ViewModels creates it by reflection.
     * RUNTIME retention is what lets getAnnotation see it.
     */
    Class<? extends BaseViewModel> value();
}
