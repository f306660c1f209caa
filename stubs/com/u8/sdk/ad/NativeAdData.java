// Stand-in for the host game SDK's native ad data, which can't be had: the adapter fills it for the game.
package com.u8.sdk.ad;

import java.util.List;

public class NativeAdData {

    private int id;
    private String title;
    private String description;
    private String source;
    private RemoteImageInfo icon;
    private List<RemoteImageInfo> imageList;
    private int interactionType;
    private int imageMode;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public String getSource() { return source; }

    public void setSource(String source) { this.source = source; }

    public RemoteImageInfo getIcon() { return icon; }

    public void setIcon(RemoteImageInfo icon) { this.icon = icon; }

    public List<RemoteImageInfo> getImageList() { return imageList; }

    public void setImageList(List<RemoteImageInfo> imageList) { this.imageList = imageList; }

    public int getInteractionType() { return interactionType; }

    public void setInteractionType(int interactionType) { this.interactionType = interactionType; }

    public int getImageMode() { return imageMode; }

    public void setImageMode(int imageMode) { this.imageMode = imageMode; }
}
