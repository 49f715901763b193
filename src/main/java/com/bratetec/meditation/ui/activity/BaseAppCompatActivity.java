/*
 * Template for every data-bound screen. onCreate reads the intent extras, inflates the layout,
 * runs the three init hooks and then registers a NetworkReceiver that onDestroy unregisters.
 * Subclasses reach the binding through getBinding(). Other screens are started by fully qualified
 * class name, and fragments are created by class name through the FragmentFactory. A single lazily
 * built progress dialog is shared by showProgress and hideProgress, and the back button finishes
 * the screen once only one fragment entry is left.
 */
package com.bratetec.meditation.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bratetec.meditation.R;
import com.bratetec.meditation.extras.receiver.NetworkReceiver;

/**
 * Sets the layout through data binding, then runs initUI, initData and initListener in that order.
 * Screens are opened by class name; fragments go into the layout's R.id.container.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements BaseActivityListener {
    private ViewDataBinding binding;
    private Dialog progressDialog;
    private NetworkReceiver networkReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are handed over before the layout and the init hooks run, so initUI, initData and
        // initListener can already use the passed values.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            loadPassedParamsIfNeeded(extras);
        }
        // The binding is stored before initUI, so subclasses can cast getBinding() to their
        // generated binding class inside the hooks.
        binding = DataBindingUtil.setContentView(this, setLayout());
        initUI();
        initData();
        initListener();
        networkReceiver = new NetworkReceiver(this);
        networkReceiver.registerReceiver();
    }

    @Override
    protected void onDestroy() {
        networkReceiver.unregisterReceiver();
        // The progress dialog is dismissed while the window still exists, before the superclass
        // finishes destroying the activity.
        hideProgress();
        super.onDestroy();
    }

    protected abstract int setLayout();

    protected abstract void initUI();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Optional hook that does nothing by default. It is only called when the intent carried
     * extras.
     */
    protected void loadPassedParamsIfNeeded(@NonNull Bundle extras) {
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public BaseAppCompatActivity getBaseActivity() {
        return this;
    }

    public FragmentManager getMyFragmentManager() {
        return getSupportFragmentManager();
    }

    public void startActivity(String className, @Nullable Bundle bundle) {
        startActivity(newIntent(className, bundle));
    }

    /**
     * Opens the screen as the only one in the task.
     */
    public void startActivityAsRoot(String className, @Nullable Bundle bundle) {
        Intent intent = newIntent(className, bundle);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, and finish() ends
        // this one at once. The new screen is left as the root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private Intent newIntent(String className, @Nullable Bundle bundle) {
        // setClassName resolves className inside this app's package, so it must be the full class
        // name, for example a SecondaryActivity class path.
        Intent intent = new Intent().setClassName(this, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public void setFragment(String tag, @Nullable Bundle bundle) {
        FragmentManager manager = getSupportFragmentManager();
        // The tag doubles as the fragment's class name, which the FragmentFactory uses to
        // instantiate it. A null bundle leaves the fragment without arguments.
        Fragment fragment = manager.getFragmentFactory().instantiate(getClassLoader(), tag);
        fragment.setArguments(bundle);
        // Each call replaces the container's content and pushes a back stack entry named by the
        // tag. onBackPressed relies on that entry count.
        manager.beginTransaction().replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
    }

    public void showProgress() {
        // The dialog is built once and then reused by later showProgress and hideProgress calls.
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.setContentView(R.layout.process_dialog);
            progressDialog.setCancelable(false);
        }
        // The dialog is not shown while the activity is finishing, because its window is being
        // torn down.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void exitApp() {
        // Finishes this activity and every activity below it in the task that shares its affinity.
        finishAffinity();
    }

    /**
     * The last fragment closes the screen rather than leaving it empty.
     */
    @Override
    public void onBackPressed() {
        // For example, with 3 entries back pops to the second fragment, but with 1 entry it
        // finishes instead of leaving R.id.container empty.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
