package app.menu.config

import com.dalbetra.banksmart.android.core.domain.model.Menu

/*
 * The bank's menu config writes its entries in element terms; these map them onto Menu's own
 * fields: elementName is the name, elementLabel the description, elementNcellName and
 * elementNcellLabel the Nepali name and description, elementCode the code, elementIcon the
 * drawable icon, elementLabelMultiLanguage the labels, callbackType the menu type ("WV" for a web
 * view) and destinationUrl the link it opens.
 */

/** A menu entry given in element terms. */
fun Menu(
    elementName: String,
    elementLabel: String,
    elementNcellName: String = "",
    elementNcellLabel: String = "",
    elementCode: String,
    elementIcon: Int,
    elementLabelMultiLanguage: Map<String, Map<String, String>>,
    callbackType: String = "",
    destinationUrl: String = ""
): Menu = Menu(
    code = elementCode,
    name = elementName,
    description = elementLabel,
    menuType = callbackType,
    iconId = elementIcon,
    navLink = destinationUrl,
    localNameNp = elementNcellName,
    localDescriptionNp = elementNcellLabel,
    labels = elementLabelMultiLanguage
)

/** A copy of this entry with the given element fields replaced. */
fun Menu.copy(
    elementName: String = name,
    elementLabel: String = description,
    elementNcellName: String = localNameNp,
    elementNcellLabel: String = localDescriptionNp,
    elementCode: String = code,
    elementIcon: Int = iconId,
    elementLabelMultiLanguage: Map<String, Map<String, String>> = labels,
    callbackType: String = menuType,
    destinationUrl: String = navLink
): Menu = copy(
    code = elementCode,
    name = elementName,
    description = elementLabel,
    menuType = callbackType,
    iconId = elementIcon,
    navLink = destinationUrl,
    localNameNp = elementNcellName,
    localDescriptionNp = elementNcellLabel,
    labels = elementLabelMultiLanguage
)
