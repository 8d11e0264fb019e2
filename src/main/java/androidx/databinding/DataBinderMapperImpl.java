package androidx.databinding;

/**
 * The app's root data-binding mapper, which DataBindingUtil looks up by this name. It merges the
 * app module's mapper and the module mappers that one depends on. Each is added by package name:
 * MergedDataBinderMapper loads a mapper when a layout is first looked up and skips one whose class
 * is not in the build yet, so a module's layouts bind as soon as its mapper is there.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.dalbetra.banksmart");
        addMapper("com.dynamix.core");
        addMapper("com.example.recurring_account");
        addMapper("com.dalbetra.banksmart.android.appcore");
        addMapper("com.dalbetra.banksmart.android.ccms");
        addMapper("com.dalbetra.banksmart.android.core");
        addMapper("com.dalbetra.bankxp.android.accounts");
        addMapper("com.dalbetra.bankxp.android.activation");
        addMapper("com.dalbetra.bankxp.android.asba");
        addMapper("com.dalbetra.bankxp.android.card");
        addMapper("com.dalbetra.bankxp.android.dashboard");
        addMapper("com.dalbetra.bankxp.android.digital_banking");
        addMapper("com.dalbetra.bankxp.android.fixed_deposit");
        addMapper("com.dalbetra.bankxp.android.foneloan");
        addMapper("com.dalbetra.bankxp.android.foneloanv2");
        addMapper("com.dalbetra.bankxp.android.fonepay");
        addMapper("com.dalbetra.bankxp.android.fund_transfer");
        addMapper("com.dalbetra.bankxp.android.info");
        addMapper("com.dalbetra.bankxp.android.kyc");
        addMapper("com.dalbetra.bankxp.android.linked_account");
        addMapper("com.dalbetra.bankxp.android.location");
        addMapper("com.dalbetra.bankxp.android.login");
        addMapper("com.dalbetra.bankxp.android.logs");
        addMapper("com.dalbetra.bankxp.android.menu");
        addMapper("com.dalbetra.bankxp.android.nb_card");
        addMapper("com.dalbetra.bankxp.android.nea");
        addMapper("com.dalbetra.bankxp.android.payment");
        addMapper("com.dalbetra.bankxp.android.promotions");
        addMapper("com.dalbetra.bankxp.android.remit");
        addMapper("com.dalbetra.bankxp.android.scan_to_pay");
        addMapper("com.dalbetra.bankxp.android.settings");
        addMapper("com.dalbetra.bankxp.android.sms");
        addMapper("com.dalbetra.bankxp.android.statement");
    }
}
