/*
 * Defines the Dagger component tree that Hilt uses to inject the app's activities, fragments,
 * views, services and ViewModels. SingletonC is the root. Each @Module with a subcomponents
 * attribute makes a child component creatable from its parent. Its @Binds method exposes the
 * child's builder under the Hilt builder type that Hilt's component managers ask for. The
 * resulting parent-to-child chain is SingletonC to ActivityRetainedC and ServiceC.
 * ActivityRetainedC leads to ActivityC and ViewModelC, ActivityC leads to FragmentC and ViewC, and
 * FragmentC leads to ViewWithFragmentC. A child can use every binding of its ancestors, and a
 * scoped binding lives as long as the component instance that carries its scope.
 */
package com.application.karkal;

import com.application.karkal.Activities.BuyingConfirmation_GeneratedInjector;
import com.application.karkal.Activities.ChangePasswordEmail_GeneratedInjector;
import com.application.karkal.Activities.ForgetPassword_GeneratedInjector;
import com.application.karkal.Activities.FormPage_GeneratedInjector;
import com.application.karkal.Activities.HomePage_GeneratedInjector;
import com.application.karkal.Activities.LoginPage_GeneratedInjector;
import com.application.karkal.Activities.Signin_GeneratedInjector;
import com.application.karkal.Activities.SignupPage_GeneratedInjector;
import com.application.karkal.Activities.SplashActivity_GeneratedInjector;
import com.application.karkal.Activities.UpdatePassword_GeneratedInjector;
import com.application.karkal.Activities.ViewSignals_GeneratedInjector;
import com.application.karkal.Activities.ViewedHistory_GeneratedInjector;
import com.application.karkal.Activities.WithdrawalhistoryActivity_GeneratedInjector;
import com.application.karkal.Activities.getPackage_GeneratedInjector;
import com.application.karkal.Activities.plandetail_GeneratedInjector;
import com.application.karkal.Activities.referActivity_GeneratedInjector;
import com.application.karkal.Activities.referearn_GeneratedInjector;
import com.application.karkal.Activities.wallet_GeneratedInjector;
import com.application.karkal.Activities.withdrawal_GeneratedInjector;
import com.application.karkal.Fragments.AdminFragment_GeneratedInjector;
import com.application.karkal.Fragments.ChartFragment_GeneratedInjector;
import com.application.karkal.Fragments.EmailFragment_GeneratedInjector;
import com.application.karkal.Fragments.FreeFragment_GeneratedInjector;
import com.application.karkal.Fragments.NewsFragment_GeneratedInjector;
import com.application.karkal.Fragments.TabFragmentOne_GeneratedInjector;
import com.application.karkal.Fragments.TradingFragment_GeneratedInjector;
import com.application.karkal.Fragments.btcusdFragment_GeneratedInjector;
import com.application.karkal.Fragments.forexFragment_GeneratedInjector;
import com.application.karkal.Fragments.goldFragment_GeneratedInjector;
import com.application.karkal.Fragments.numberFragment_GeneratedInjector;
import com.application.karkal.ViewModels.AuthViewModel_HiltModules;
import com.application.karkal.ViewModels.PackageViewModel_HiltModules;
import com.application.karkal.ViewModels.SignalViewModel_HiltModules;
import com.application.karkal.di.AppModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested component types; nothing reads or stores instances of it.
 */
public final class TradixApplication_HiltComponents {
  /**
   * The private constructor stops instantiation, since all members are nested types.
   */
  private TradixApplication_HiltComponents() {}

  /**
   * The application-wide root component. AppModule's bindings and the application Context are
   * installed here, so every descendant component can inject them. The two builder modules attach
   * the retained and service subcomponents as its children.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          TradixApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          TradixApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TradixApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Registers ActivityRetainedC as a child of SingletonC.
   */
  @Module(
      subcomponents = TradixApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Hilt's retained-component manager asks the root for an ActivityRetainedComponentBuilder, and
     * this binding answers that request with ActivityRetainedC's own builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Registers ServiceC as a child of SingletonC so services get their own component.
   */
  @Module(
      subcomponents = TradixApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * This binding lets ServiceComponentManager obtain a ServiceC through the root's entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * The component that outlives activity recreation. The ViewModel KeyModule entries register
   * which ViewModel classes the Hilt factory should build. The activity and ViewModel components
   * hang off it, so one retained instance feeds both.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          PackageViewModel_HiltModules.KeyModule.class,
          SignalViewModel_HiltModules.KeyModule.class,
          TradixApplication_HiltComponents.ActivityCBuilderModule.class,
          TradixApplication_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt creates one ActivityRetainedC per retained activity scope through this builder.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Registers ActivityC as a child of ActivityRetainedC, so activity-scoped objects can depend on
   * retained-scoped ones.
   */
  @Module(
      subcomponents = TradixApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * This binding lets ActivityComponentManager build an ActivityC from the retained component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Registers ViewModelC as a child of ActivityRetainedC rather than of ActivityC, so ViewModels
   * cannot depend on activity-scoped bindings.
   */
  @Module(
      subcomponents = TradixApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * This binding gives the Hilt ViewModel factory a way to create a fresh ViewModelC for each
     * ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Per-activity component. It implements one injector interface for each activity, and Hilt
   * reaches an activity's injection method by treating the ActivityC instance as that interface.
   * Any new activity that needs injection must therefore have its interface listed here. It also
   * provides the default ViewModel factory entry points used by activities.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          TradixApplication_HiltComponents.FragmentCBuilderModule.class,
          TradixApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BuyingConfirmation_GeneratedInjector,
      ChangePasswordEmail_GeneratedInjector,
      ForgetPassword_GeneratedInjector,
      FormPage_GeneratedInjector,
      HomePage_GeneratedInjector,
      LoginPage_GeneratedInjector,
      Signin_GeneratedInjector,
      SignupPage_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      UpdatePassword_GeneratedInjector,
      ViewSignals_GeneratedInjector,
      ViewedHistory_GeneratedInjector,
      WithdrawalhistoryActivity_GeneratedInjector,
      getPackage_GeneratedInjector,
      plandetail_GeneratedInjector,
      referActivity_GeneratedInjector,
      referearn_GeneratedInjector,
      wallet_GeneratedInjector,
      withdrawal_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder through which one ActivityC is created for each activity instance.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Registers FragmentC as a child of ActivityC, so fragments can inject activity-scoped bindings.
   */
  @Module(
      subcomponents = TradixApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * This binding lets FragmentComponentManager create a FragmentC from the hosting activity's
     * component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Registers ViewC as a child of ActivityC, for views attached directly to an activity.
   */
  @Module(
      subcomponents = TradixApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * This binding lets ViewComponentManager build a ViewC from the activity component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Per-ViewModel component. Each BindsModule places its ViewModel into the map the Hilt factory
   * reads, so a ViewModel missing from this list cannot be built by that factory even if its key
   * is registered above.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          PackageViewModel_HiltModules.BindsModule.class,
          SignalViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The Hilt factory builds one ViewModelC per ViewModel it creates, giving each its own
    // @ViewModelScoped bindings.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC. It implements an injector interface for each
   * fragment type, and any new injected fragment needs its interface added here. Its builder
   * module adds ViewWithFragmentC for views inside fragments.
   */
  @Subcomponent(
      modules = TradixApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      AdminFragment_GeneratedInjector,
      ChartFragment_GeneratedInjector,
      EmailFragment_GeneratedInjector,
      FreeFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      TabFragmentOne_GeneratedInjector,
      TradingFragment_GeneratedInjector,
      btcusdFragment_GeneratedInjector,
      forexFragment_GeneratedInjector,
      goldFragment_GeneratedInjector,
      numberFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder through which one FragmentC is created per fragment instance.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views hosted by an activity. No modules are installed, so it exposes only
   * bindings inherited from ActivityC and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager creates a ViewC per view through this builder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder used to create one ViewWithFragmentC per fragment-hosted view.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component under the root. With no modules or injectors listed, it offers only the
   * application-level bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager builds a ServiceC for each service instance through this builder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Registers ViewWithFragmentC as a child of FragmentC.
   */
  @Module(
      subcomponents = TradixApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * This binding lets ViewComponentManager build a ViewWithFragmentC from the enclosing
     * fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
