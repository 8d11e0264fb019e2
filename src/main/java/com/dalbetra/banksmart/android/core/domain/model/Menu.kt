package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One menu entry, from the menus JSON (code, name, icon, navLink, menuType, menuGroup, menuId,
 * description, submenus) or built in code (BaseMenuConfig and the screens). Parcelable so it can
 * travel in a Bundle ("menuData", "menuList"). Every field has a default, so a caller names only
 * what it sets.
 *
 * icon is an image URL and iconId a drawable resource; menuId is the bottom-navigation item id,
 * not the code. labels maps "name" and "description" to "en"/"np" texts; localNameNp and
 * localDescriptionNp hold the Nepali name and description. data carries deep-link query values
 * (for example "qrdata", "amt").
 */
@Parcelize
data class Menu(
    var code: String = "",
    var name: String = "",
    var description: String = "",
    var menuType: String = "",
    var menuGroup: String = "",
    var menuId: Int = 0,
    var icon: String = "",
    var iconId: Int = 0,
    var iconUrl: String = "",
    var hasTint: Boolean = false,
    var navLink: String = "",
    var pathUrl: String = "",
    var serviceCode: String? = null,
    var menuVia: String = "",
    var gateType: String = "",
    var localNameNp: String = "",
    var localDescriptionNp: String = "",
    var labels: Map<String, Map<String, String>> = emptyMap(),
    var data: Map<String, String?>? = null,
    var meta: Map<String, String> = emptyMap(),
    var submenus: List<Menu> = emptyList(),
    var merchant: Merchant = Merchant(),
    var fonepayCategory: FonepayCategory = FonepayCategory(),
    /** The page title a menu built in code carries to the screen it opens (scan to pay). */
    var title: String = ""
) : Parcelable {

    /**
     * A menu a link leaves for after the login (the splash's Foneloan links): refId names its kind, which
     * the screens read as menuType (MENU_FONELOAN); data holds the link's query values.
     */
    constructor(code: String, refId: String, data: Map<String, String?>?) : this(code = code, menuType = refId, data = data)

    /**
     * A menu built in code with a bundled icon: iconType "D" means icon is a drawable resource
     * (kept as iconId); localizedName maps "name" and "description" to "en"/"np" texts (labels).
     */
    constructor(
        iconType: String,
        icon: Int,
        name: String,
        description: String,
        code: String,
        localizedName: Map<String, Map<String, String>>
    ) : this(code = code, name = name, description = description, iconId = if (iconType == "D") icon else 0, labels = localizedName)

    /** A menu built in code with a bundled icon (image); iconName names the icon and is not kept. */
    constructor(
        name: String,
        iconName: String,
        image: Int,
        code: String,
        localization: Map<String, Map<String, String>>
    ) : this(code = code, name = name, iconId = image, labels = localization)

    /** A row built in code with a bundled icon; attributeMap maps "name" and "description" to "en"/"np" texts. */
    constructor(
        name: String,
        description: String,
        iconId: Int,
        attributeMap: Map<String, Map<String, String>>
    ) : this(name = name, description = description, iconId = iconId, labels = attributeMap)
}
