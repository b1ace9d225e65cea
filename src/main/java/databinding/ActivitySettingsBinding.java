/*
 * Holds the settings layout's four views, looked up once by id when getDataBinder builds the
 * binding from the inflated root: two labels, the Hijri adjustment spinner and a preview text.
 */
package databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbelix.solarcal.R;

/**
 * Binding of layout activity_settings.
 */
public final class ActivitySettingsBinding extends ViewDataBinding {
    public final TextView lblSettings;
    public final TextView lblHijriAdj;
    public final Spinner cmbHijriAdj;
    public final TextView txtHijriPreview;

    public ActivitySettingsBinding(View root) {
        super(root);
        lblSettings = root.findViewById(R.id.lblSettings);
        lblHijriAdj = root.findViewById(R.id.lblHijriAdj);
        cmbHijriAdj = root.findViewById(R.id.cmbHijriAdj);
        txtHijriPreview = root.findViewById(R.id.txtHijriPreview);
    }
}
