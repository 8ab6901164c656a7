package th.co.dorbetor.sdk.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import k.c.c.e.o.ClientTransactionHandler;
import resources.R;

/**
 * Binding of the registration personal info page: the card's fields (ID number, laser ID, Thai
 * first and last name, birth date), the rescan link and the next button.
 */
public final class ThCoTmnSdkFragmentRegisterPersonalInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final View focusHolder;

    @NonNull
    public final ClientTransactionHandler idCardNumberInput;

    @NonNull
    public final TextView idCardActionText;

    @NonNull
    public final ClientTransactionHandler laserIdInput;

    @NonNull
    public final ClientTransactionHandler firstNameInput;

    @NonNull
    public final ClientTransactionHandler lastNameInput;

    @NonNull
    public final ClientTransactionHandler birthDateInput;

    @NonNull
    public final Button nextButton;

    private ThCoTmnSdkFragmentRegisterPersonalInfoBinding(@NonNull ScrollView rootView, @NonNull View focusHolder,
            @NonNull ClientTransactionHandler idCardNumberInput, @NonNull TextView idCardActionText,
            @NonNull ClientTransactionHandler laserIdInput, @NonNull ClientTransactionHandler firstNameInput,
            @NonNull ClientTransactionHandler lastNameInput, @NonNull ClientTransactionHandler birthDateInput,
            @NonNull Button nextButton) {
        this.rootView = rootView;
        this.focusHolder = focusHolder;
        this.idCardNumberInput = idCardNumberInput;
        this.idCardActionText = idCardActionText;
        this.laserIdInput = laserIdInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.birthDateInput = birthDateInput;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ThCoTmnSdkFragmentRegisterPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.th_co_tmn_sdk_fragment_register_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            id = R.id.focus_holder;
            View focusHolder = ViewBindings.findChildViewById(root, id);
            if (focusHolder == null) break missingId;
            id = R.id.id_card_number_input;
            ClientTransactionHandler idCardNumberInput = ViewBindings.findChildViewById(root, id);
            if (idCardNumberInput == null) break missingId;
            id = R.id.id_card_action_text;
            TextView idCardActionText = ViewBindings.findChildViewById(root, id);
            if (idCardActionText == null) break missingId;
            id = R.id.laser_id_input;
            ClientTransactionHandler laserIdInput = ViewBindings.findChildViewById(root, id);
            if (laserIdInput == null) break missingId;
            id = R.id.first_name_input;
            ClientTransactionHandler firstNameInput = ViewBindings.findChildViewById(root, id);
            if (firstNameInput == null) break missingId;
            id = R.id.last_name_input;
            ClientTransactionHandler lastNameInput = ViewBindings.findChildViewById(root, id);
            if (lastNameInput == null) break missingId;
            id = R.id.birth_date_input;
            ClientTransactionHandler birthDateInput = ViewBindings.findChildViewById(root, id);
            if (birthDateInput == null) break missingId;
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(root, id);
            if (nextButton == null) break missingId;
            return new ThCoTmnSdkFragmentRegisterPersonalInfoBinding((ScrollView) root, focusHolder, idCardNumberInput,
                    idCardActionText, laserIdInput, firstNameInput, lastNameInput, birthDateInput, nextButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
