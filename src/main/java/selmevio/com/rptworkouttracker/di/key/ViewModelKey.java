package selmevio.com.rptworkouttracker.di.key;

import android.arch.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Keys a ViewModel binding in the map that FactoryViewModel serves by its class.
 */
@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelKey {
    /**
     * Must be the exact class later passed to ViewModelProvider, because FactoryViewModel looks it
     * up by equality.
     */
    Class<? extends ViewModel> value();
}
