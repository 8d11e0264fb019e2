/*
 * Holds the contact screen's views. There are four rows (call, mail, Viber, appointment), each a
 * ConstraintLayout container with an image, a title, a description and an arrow, plus the outer
 * LinearLayout and an included toolbar binding. The constructor copies 22 arguments into matching
 * final fields after the base setup, and the class binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_nabil_get_in_touch (implemented by ContactUsBindingImpl): the toolbar and
 * the call, mail, Viber and appointment rows.
 */
public abstract class ContactUsBinding extends ViewDataBinding {
    /**
     * Fields run alphabetically by name, so each row's parts are spread across four groups. To
     * collect one row's views, match the suffix Appointment, CallUs, MailUs or Viber.
     */
    @NonNull
    public final ImageView arrowAppointment;
    @NonNull
    public final ImageView arrowCallUs;
    @NonNull
    public final ImageView arrowMailUs;
    @NonNull
    public final ImageView arrowViber;
    @NonNull
    public final TextView descriptionAppointment;
    @NonNull
    public final TextView descriptionCallUs;
    @NonNull
    public final TextView descriptionMailUs;
    @NonNull
    public final TextView descriptionViber;
    @NonNull
    public final ImageView imageAppointment;
    @NonNull
    public final ImageView imageCallUs;
    @NonNull
    public final ImageView imageMailUs;
    @NonNull
    public final ImageView imageViber;
    /**
     * The appointment row's container is llGetInTouchBookAppointment, while its other parts end in
     * Appointment only; search by both when tracing that row.
     */
    @NonNull
    public final ConstraintLayout llGetInTouchBookAppointment;
    @NonNull
    public final ConstraintLayout llGetInTouchCallUs;
    /**
     * llGetInTouchContainer is the only LinearLayout here. In the alphabetical order it sits
     * between the row containers.
     */
    @NonNull
    public final LinearLayout llGetInTouchContainer;
    @NonNull
    public final ConstraintLayout llGetInTouchMailUs;
    @NonNull
    public final ConstraintLayout llGetInTouchViber;
    @NonNull
    public final TextView titleAppointment;
    @NonNull
    public final TextView titleCallUs;
    @NonNull
    public final TextView titleMailUs;
    @NonNull
    public final TextView titleViber;
    /**
     * toolbar is an included layout's binding, not a view, so its widgets are reached through
     * ToolbarMainBinding2's own fields.
     */
    @NonNull
    public final ToolbarMainBinding2 toolbar;

    /**
     * A subclass must pass the 22 views in this alphabetical order. Many neighbouring parameters
     * share a type, such as the four arrow ImageViews, so a swapped pair still compiles and binds
     * the wrong view.
     */
    protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowAppointment, ImageView arrowCallUs, ImageView arrowMailUs, ImageView arrowViber,
            TextView descriptionAppointment, TextView descriptionCallUs, TextView descriptionMailUs,
            TextView descriptionViber, ImageView imageAppointment, ImageView imageCallUs,
            ImageView imageMailUs, ImageView imageViber, ConstraintLayout llGetInTouchBookAppointment,
            ConstraintLayout llGetInTouchCallUs, LinearLayout llGetInTouchContainer,
            ConstraintLayout llGetInTouchMailUs, ConstraintLayout llGetInTouchViber,
            TextView titleAppointment, TextView titleCallUs, TextView titleMailUs, TextView titleViber,
            ToolbarMainBinding2 toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowAppointment = arrowAppointment;
        this.arrowCallUs = arrowCallUs;
        this.arrowMailUs = arrowMailUs;
        this.arrowViber = arrowViber;
        this.descriptionAppointment = descriptionAppointment;
        this.descriptionCallUs = descriptionCallUs;
        this.descriptionMailUs = descriptionMailUs;
        this.descriptionViber = descriptionViber;
        this.imageAppointment = imageAppointment;
        this.imageCallUs = imageCallUs;
        this.imageMailUs = imageMailUs;
        this.imageViber = imageViber;
        this.llGetInTouchBookAppointment = llGetInTouchBookAppointment;
        this.llGetInTouchCallUs = llGetInTouchCallUs;
        this.llGetInTouchContainer = llGetInTouchContainer;
        this.llGetInTouchMailUs = llGetInTouchMailUs;
        this.llGetInTouchViber = llGetInTouchViber;
        this.titleAppointment = titleAppointment;
        this.titleCallUs = titleCallUs;
        this.titleMailUs = titleMailUs;
        this.titleViber = titleViber;
        this.toolbar = toolbar;
    }
}
