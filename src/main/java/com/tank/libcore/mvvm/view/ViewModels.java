/*
 * Reads @CreateViewModel from the screen's runtime class, builds the named class with its
 * no-argument constructor, and calls attachView before returning it.
 */
package com.tank.libcore.mvvm.view;

import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * Creates the view model that a screen names with @CreateViewModel and gives it the screen.
 */
final class ViewModels {
    private ViewModels() {
    }

    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM create(BaseMVVMView view) {
        CreateViewModel annotation = view.getClass().getAnnotation(CreateViewModel.class);
        if (annotation == null) {
            // A screen without the annotation fails at once.
            throw new IllegalStateException(view.getClass().getName() + " has no @CreateViewModel");
        }
        try {
            VM viewModel = (VM) annotation.value().getDeclaredConstructor().newInstance();
            viewModel.attachView(view);
            return viewModel;
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible no-argument constructor, or one that throws, is rethrown
            // as IllegalStateException with the original cause.
            throw new IllegalStateException("Cannot create " + annotation.value().getName(), e);
        }
    }
}
