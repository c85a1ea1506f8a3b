/*
 * Gives ready-found, typed references to the views of the item_order_worker layout, so callers
 * need not search the tree again. Either inflate overload creates the layout and hands its root to
 * bind. A caller that already holds an inflated view can call bind directly. bind finds fifteen
 * required children in a fixed order and passes them, with the root, to the private constructor.
 * All fields are final and set once, so a binding stays tied to the one view tree it was built
 * from, and a missing child makes bind throw instead of returning a partly filled binding.
 */
package cn.welbera.lsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welbera.lsg.R;

public final class ItemOrderWorkerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts its argument to RelativeLayout, so the
     * layout's top-level view must be a RelativeLayout, or a ClassCastException is thrown once all
     * child lookups have passed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView itemWorkerOrderAddress;

    @NonNull
    public final TextView itemWorkerOrderCategory;

    @NonNull
    public final TextView itemWorkerOrderDistance;

    @NonNull
    public final TextView itemWorkerOrderDivideLine;

    @NonNull
    public final TextView itemWorkerOrderExplain;

    @NonNull
    public final LinearLayout itemWorkerOrderLlAddress;

    @NonNull
    public final TextView itemWorkerOrderMoney;

    @NonNull
    public final TextView itemWorkerOrderMoneySymbol;

    @NonNull
    public final TextView itemWorkerOrderNeedInvoice;

    @NonNull
    public final TextView itemWorkerOrderReleaseTime;

    @NonNull
    public final TextView itemWorkerOrderServiceType;

    @NonNull
    public final TextView itemWorkerOrderStatus;

    @NonNull
    public final TextView itemWorkerOrderTitle;

    @NonNull
    public final TextView itemWorkerOrderType;

    /**
     * Private, so instances come only from bind, which passes each argument only after checking
     * that its lookup was not null.
     */
    private ItemOrderWorkerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
            @NonNull TextView itemWorkerOrderAddress, @NonNull TextView itemWorkerOrderCategory,
            @NonNull TextView itemWorkerOrderDistance, @NonNull TextView itemWorkerOrderDivideLine,
            @NonNull TextView itemWorkerOrderExplain, @NonNull LinearLayout itemWorkerOrderLlAddress,
            @NonNull TextView itemWorkerOrderMoney, @NonNull TextView itemWorkerOrderMoneySymbol,
            @NonNull TextView itemWorkerOrderNeedInvoice, @NonNull TextView itemWorkerOrderReleaseTime,
            @NonNull TextView itemWorkerOrderServiceType, @NonNull TextView itemWorkerOrderStatus,
            @NonNull TextView itemWorkerOrderTitle, @NonNull TextView itemWorkerOrderType) {
        this.rootView = rootView;
        this.content = content;
        this.itemWorkerOrderAddress = itemWorkerOrderAddress;
        this.itemWorkerOrderCategory = itemWorkerOrderCategory;
        this.itemWorkerOrderDistance = itemWorkerOrderDistance;
        this.itemWorkerOrderDivideLine = itemWorkerOrderDivideLine;
        this.itemWorkerOrderExplain = itemWorkerOrderExplain;
        this.itemWorkerOrderLlAddress = itemWorkerOrderLlAddress;
        this.itemWorkerOrderMoney = itemWorkerOrderMoney;
        this.itemWorkerOrderMoneySymbol = itemWorkerOrderMoneySymbol;
        this.itemWorkerOrderNeedInvoice = itemWorkerOrderNeedInvoice;
        this.itemWorkerOrderReleaseTime = itemWorkerOrderReleaseTime;
        this.itemWorkerOrderServiceType = itemWorkerOrderServiceType;
        this.itemWorkerOrderStatus = itemWorkerOrderStatus;
        this.itemWorkerOrderTitle = itemWorkerOrderTitle;
        this.itemWorkerOrderType = itemWorkerOrderType;
    }

    /**
     * Returns the same view that bind received, typed as RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent. With a null parent the inflater has nothing
     * to build layout parameters from, so the root's layout_ attributes in the XML are not applied
     * until the view is added to some container.
     */
    @NonNull
    public static ItemOrderWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * parent, and that root is the view bind needs. parent is still passed so that the root's
     * layout attributes become layout parameters of parent's type.
     */
    @NonNull
    public static ItemOrderWorkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_worker, parent, false);
        // Attaching is done here by hand, so parent must be non-null whenever attachToParent is
        // true. bind runs after the add, so if a child is missing the exception is thrown with the
        // root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and each of its descendants, so the required views may sit at
     * any depth. They are tried in field order, and the first one not found ends the search, so
     * only that one is reported even if several are absent.
     */
    @NonNull
    public static ItemOrderWorkerBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a failed lookup it still holds the id that was not
        // found. Any break leaves the labeled block, skips the return and reaches the code that
        // builds the message from this id.
        int id;
        missingId: {
            id = R.id.content;
            // The result is assigned to a LinearLayout, so a view with this id but of another
            // class throws ClassCastException here instead of taking the missing-id path.
            LinearLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.item_worker_order_address;
            TextView itemWorkerOrderAddress = rootView.findViewById(R.id.item_worker_order_address);
            if (itemWorkerOrderAddress == null) {
                break missingId;
            }

            id = R.id.item_worker_order_category;
            TextView itemWorkerOrderCategory = rootView.findViewById(R.id.item_worker_order_category);
            if (itemWorkerOrderCategory == null) {
                break missingId;
            }

            id = R.id.item_worker_order_distance;
            TextView itemWorkerOrderDistance = rootView.findViewById(R.id.item_worker_order_distance);
            if (itemWorkerOrderDistance == null) {
                break missingId;
            }

            id = R.id.item_worker_order_divideLine;
            TextView itemWorkerOrderDivideLine = rootView.findViewById(R.id.item_worker_order_divideLine);
            if (itemWorkerOrderDivideLine == null) {
                break missingId;
            }

            id = R.id.item_worker_order_explain;
            TextView itemWorkerOrderExplain = rootView.findViewById(R.id.item_worker_order_explain);
            if (itemWorkerOrderExplain == null) {
                break missingId;
            }

            id = R.id.item_worker_order_ll_address;
            LinearLayout itemWorkerOrderLlAddress = rootView.findViewById(R.id.item_worker_order_ll_address);
            if (itemWorkerOrderLlAddress == null) {
                break missingId;
            }

            id = R.id.item_worker_order_money;
            TextView itemWorkerOrderMoney = rootView.findViewById(R.id.item_worker_order_money);
            if (itemWorkerOrderMoney == null) {
                break missingId;
            }

            id = R.id.item_worker_order_money_symbol;
            TextView itemWorkerOrderMoneySymbol = rootView.findViewById(R.id.item_worker_order_money_symbol);
            if (itemWorkerOrderMoneySymbol == null) {
                break missingId;
            }

            id = R.id.item_worker_order_needInvoice;
            TextView itemWorkerOrderNeedInvoice = rootView.findViewById(R.id.item_worker_order_needInvoice);
            if (itemWorkerOrderNeedInvoice == null) {
                break missingId;
            }

            id = R.id.item_worker_order_release_time;
            TextView itemWorkerOrderReleaseTime = rootView.findViewById(R.id.item_worker_order_release_time);
            if (itemWorkerOrderReleaseTime == null) {
                break missingId;
            }

            id = R.id.item_worker_order_serviceType;
            TextView itemWorkerOrderServiceType = rootView.findViewById(R.id.item_worker_order_serviceType);
            if (itemWorkerOrderServiceType == null) {
                break missingId;
            }

            id = R.id.item_worker_order_status;
            TextView itemWorkerOrderStatus = rootView.findViewById(R.id.item_worker_order_status);
            if (itemWorkerOrderStatus == null) {
                break missingId;
            }

            id = R.id.item_worker_order_title;
            TextView itemWorkerOrderTitle = rootView.findViewById(R.id.item_worker_order_title);
            if (itemWorkerOrderTitle == null) {
                break missingId;
            }

            id = R.id.item_worker_order_type;
            TextView itemWorkerOrderType = rootView.findViewById(R.id.item_worker_order_type);
            if (itemWorkerOrderType == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned views. The arguments must follow the
            // constructor's parameter order, because they are matched by position and most share
            // the TextView type, so a swap would still compile.
            return new ItemOrderWorkerBinding((RelativeLayout) rootView, content, itemWorkerOrderAddress,
                    itemWorkerOrderCategory, itemWorkerOrderDistance, itemWorkerOrderDivideLine,
                    itemWorkerOrderExplain, itemWorkerOrderLlAddress, itemWorkerOrderMoney,
                    itemWorkerOrderMoneySymbol, itemWorkerOrderNeedInvoice, itemWorkerOrderReleaseTime,
                    itemWorkerOrderServiceType, itemWorkerOrderStatus, itemWorkerOrderTitle, itemWorkerOrderType);
        }
        // Example: if content and item_worker_order_address are found but
        // item_worker_order_category is not, id still holds R.id.item_worker_order_category, and
        // getResourceName returns a name of the form package:id/item_worker_order_category, which
        // the message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
