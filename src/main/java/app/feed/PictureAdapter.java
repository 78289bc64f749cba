/*
 * Feeds a list of FeedItem objects into a RecyclerView, building one card per item from a template
 * chosen by the item's type. Creating a holder looks up the template for the view type and asks
 * CardHolderFactory to build a Node tree; if no card results, an empty placeholder view is used.
 * Binding pushes the item's JSON into every node of the tree, then walks the tree again to resolve
 * each leaf's values against that JSON and refresh it. templates and items must be set before the
 * list asks for holders or counts.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.node.Node;
import app.node.NodeContainer;
import app.template.CardHolderFactory;
import app.template.CardThumbListener;
import app.template.FooterBinder;
import app.template.HeaderBinder;
import app.template.TemplateSource;
import app.text.TextFormatter;

public class PictureAdapter extends RecyclerView.ad<RecyclerView.ha> {
    public BindListener bindListener;
    public FooterBinder footer;
    public CardVisibilityListener firstBindListener;
    public CardThumbListener thumbListener;
    public Context context;
    /**
     * On a partial rebind each payload is compared with this as a string; a match calls
     * bindListener instead of doing a full bind.
     */
    public Object tag;
    public HeaderBinder header;
    /**
     * Stays null until addItems is first called.
     */
    public List<FeedItem> items;
    /**
     * Cleared after the first report, so binding calls firstBindListener.onCardShown at most once
     * per adapter.
     */
    public boolean firstBound = true;
    /**
     * Keyed by the values FeedItem.getType returns, since those are used as view types.
     */
    public Map<Integer, TemplateSource.Template> templates;
    public Marker marker;

    public interface ItemView {
        public void onShow();

        public void onHide();

        public View getView();
    }

    public interface Marker {
    }

    public PictureAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, and creates the list lazily on the first call; it does not
     * notify the list of changes itself.
     */
    public void addItems(List<FeedItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<FeedItem>();
        }
        this.items.addAll(items);
    }

    public void setTemplates(Map<Integer, TemplateSource.Template> templates) {
        this.templates = templates;
    }

    public void setThumbListener(CardThumbListener thumbListener) {
        this.thumbListener = thumbListener;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setFirstBindListener(CardVisibilityListener firstBindListener) {
        this.firstBindListener = firstBindListener;
    }

    public void setBindListener(BindListener bindListener) {
        this.bindListener = bindListener;
    }

    public void setFooter(FooterBinder footer) {
        this.footer = footer;
    }

    public interface BindListener {
        void onBind(RecyclerView.ha holder, int position);
    }

    /**
     * Walks the tree depth first, giving the same JSON to each container before its children and
     * to every leaf. A null node ends that branch.
     */
    public void bindNode(JSONObject json, Node card) {
        if (card == null)
            return;
        if (card instanceof NodeContainer) {
            card.addJson(json);
            List<Node> children = ((NodeContainer) card).getChildren();
            if (children != null && children.size() > 0) {
                for (Node child : children) {
                    bindNode(json, child);
                }
            }
        } else {
            card.addJson(json);
        }
    }

    public void setHeader(HeaderBinder header) {
        this.header = header;
    }

    /**
     * This second pass over the tree gives each container the header and footer, then expands and
     * refreshes it before visiting its children. Each leaf has every key of its own JSON formatted
     * against the item JSON, stored with put and passed to the container's child handler. For
     * example, a leaf with keys title and url gets two put calls and two onBind calls, then one
     * refresh.
     */
    public void bindChildren(Context context, JSONObject json, Node card) {
        if (card == null)
            return;
        if (card instanceof NodeContainer) {
            card.addHeader(header);
            card.addFooter(footer);
            card.setExpanded(true);
            card.refresh();
            List<Node> children = ((NodeContainer) card).getChildren();
            if (children != null && children.size() > 0) {
                for (Node child : children) {
                    bindChildren(context, json, child);
                }
            }
        } else {
            // The leaf's own JSON supplies the keys. A leaf with no keys gets no put or handler
            // calls, but it is still expanded and refreshed.
            JSONObject childJson = card.getJson();
            Iterator<String> keys = childJson.keys();
            NodeContainer container = card.getContainer();
            // The handler stays null when the leaf has no container, so the values are only stored
            // on the node.
            NodeContainer.NodeChild handler = null;
            if (container != null) {
                handler = container.getChildHandler();
            }
            while (keys.hasNext()) {
                String key = keys.next();
                // Each template value is resolved against the item's JSON
                String value = TextFormatter.format(childJson.optString(key), json);
                card.put(key, value);
                // These calls run once per key, so a leaf with three keys receives the header and
                // footer three times.
                card.addHeader(header);
                card.addFooter(footer);
                if (handler != null) {
                    handler.onBind(context, key, value);
                }
            }
            card.setExpanded(true);
            card.refresh();
        }
    }

    public class EmptyViewHolder extends RecyclerView.ha {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each new holder gets its own CardHolderFactory and card tree. A view type missing from
     * templates passes a null template to createCard. A null card falls back to EmptyViewHolder,
     * which the bind method skips.
     */
    @Override
    public RecyclerView.ha ad(final ViewGroup parent, final int viewType) {
        TemplateSource.Template template = templates.get(viewType);
        CardHolderFactory cardLoader = new CardHolderFactory(context);
        Node card = cardLoader.createCard(template);
        cardLoader.attach(card);
        if (card != null) {
            // The size comes from the node's own width and height and is applied again on every
            // full bind.
            card.setLayoutParams(new ViewGroup.LayoutParams(card.getWidth(), card.getHeight()));
            View view = card.getView();
            PictureViewHolder holder = new PictureViewHolder(view);
            holder.setCard(card);
            holder.setLoader(cardLoader);
            return holder;
        }
        return new EmptyViewHolder(new View(context));
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Keeps the card tree and its factory so the same tree can be rebound when the holder is
     * reused. onShow and onHide forward to firstBindListener when it is set.
     */
    public class PictureViewHolder extends RecyclerView.ha implements ItemView {
        public Node card;
        public CardHolderFactory loader;

        public PictureViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public View getView() {
            return card.getView();
        }

        public Node getCard() {
            return this.card;
        }

        public void setCard(Node card) {
            this.card = card;
        }

        public void setLoader(CardHolderFactory loader) {
            this.loader = loader;
        }

        @Override
        public void onShow() {
            if (firstBindListener != null) {
                firstBindListener.onCardShown(card);
            }
        }

        @Override
        public void onHide() {
            if (firstBindListener != null) {
                firstBindListener.onCardHidden(card);
            }
        }
    }

    /**
     * Returns the item's own type, which must be a key of templates for a card to be built.
     */
    @Override
    public int ad(int position) {
        return items.get(position).getType();
    }

    /**
     * With no payloads this falls back to a full bind. Otherwise each non-null payload whose
     * string equals tag's string calls bindListener, so two matching payloads call it twice. When
     * tag is null, no payload does anything.
     */
    @Override
    public void ad(RecyclerView.ha holder, int position, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            ad(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload != null && tag != null) {
                    boolean equals = TextUtils.equals(payload.toString(), tag.toString());
                    if (equals) {
                        if (bindListener != null) {
                            bindListener.onBind(holder, position);
                        }
                    }
                }
            }
        }
    }

    /**
     * Null holders and null items are skipped, and so is any holder other than PictureViewHolder.
     */
    @Override
    public void ad(final RecyclerView.ha holder, int position) {
        if (holder == null) return;
        FeedItem item = items.get(position);
        if (item == null) return;
        if (holder instanceof PictureViewHolder) {
            JSONObject json = item.getJson();
            PictureViewHolder viewHolder = (PictureViewHolder) holder;
            viewHolder.card.setLayoutParams(new ViewGroup.LayoutParams(viewHolder.card.getWidth(), viewHolder.card.getHeight()));
            // The JSON push runs over the whole tree before the resolve pass starts, and both
            // passes start at the holder's root card.
            bindNode(json, viewHolder.getCard());
            bindChildren(context, json, viewHolder.getCard());
            // Only the first bind of the first position is reported
            if (position == 0) {
                // If position 0 is bound while firstBindListener is still null, firstBound stays
                // true, so a listener set later still gets one report.
                if (firstBindListener != null && firstBound) {
                    firstBound = false;
                    firstBindListener.onCardShown(viewHolder.card);
                }
            }
        }
    }

    /**
     * Since items starts null, addItems must have run at least once before the list asks for a
     * count.
     */
    @Override
    public int ad() {
        return items.size();
    }

}
