/*
 * Builds the problem-report field list from a map of earlier values and a shared email field. A
 * fromStatement flag of Y in the data switches on statement mode. In that mode the category,
 * description and issue date are locked, the category choice shrinks to the statement option, and
 * the remarks field from ComplainTopupFormData is added. Otherwise every field stays editable and
 * no remarks field is added.
 */
package app.forms.complain

import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.AppResources
import com.dalbetra.nabilmbank.R

internal class ComplainFieldsBuilder(
    private val data: Map<String, Any>,
    private val form: ComplainTopupFormData
) {
    fun buildComplainFields(
        categoryMap: Map<String, String>,
        statementDefaultOption: String,
        emailAddressField: FormField
    ): List<FormField> {
        // A missing key counts as N. A present value must be a String or the cast throws
        // ClassCastException, and only Y, in any case, turns statement mode on.
        val complainFromStatement =
            if (data.containsKey("fromStatement")) data["fromStatement"] as String else "N"
        return arrayListOf(
            // Email Address
            emailAddressField,

            // Category
            FormField().apply {
                label = AppResources.resources.getString(R.string.label_nature_of_probelm)
                tag = "category"
                fieldType = 11
                isRequired = true
                // toMap gives a new map, so narrowing options later replaces it without touching
                // the caller's categoryMap.
                options = categoryMap.toMap()

                placeholder = AppResources.resources.getString(R.string.select_nature_of_problem)

                // Preselects the statement option only when category is exactly CMP; in statement
                // mode that option is also the only one offered.
                if (data["category"] != null && data["category"] == "CMP") {
                    defaultValue = statementDefaultOption

                }

                if (complainFromStatement.equals("Y", ignoreCase = true)) {
                    placeholder = ""

                    val map = linkedMapOf<String, String>()
                    if (categoryMap.isNotEmpty()) {
                        // Keeps just the entry keyed by statementDefaultOption. For example,
                        // {A=Account, S=Statement} with option S gives {S=Statement}; if no key
                        // matches, the options end up empty.
                        categoryMap.forEach { (key, value) ->
                            if (key == statementDefaultOption) map[key] = value
                        }
                    }

                    options = map.toMap()
                    isNonEditable = true
                }
            },

            // Description
            FormField().apply {
                label = AppResources.resources.getString(R.string.label_description_of_problem)
                tag = "description"
                isRequired = true
                fieldType = 3

                if (complainFromStatement.equals("Y", ignoreCase = true)) {
                    isNonEditable = true
                }

                if (data["description"] != null) {
                    defaultValue = data["description"] as String
                }
            },
        ).apply {
            // The remarks field sits between description and issue date, and only in statement
            // mode.
            if (complainFromStatement.equals("Y", ignoreCase = true)) {
                add(form.remarksField())
            }

            // Issue Date
            add(FormField().apply {
                label = AppResources.resources.getString(R.string.label_issue_date)
                tag = "issueDate"
                isRequired = true
                fieldType = 4
                isDisableFutureDates = true

                // Values for issueDate and description must be Strings when present, or the cast
                // fails.
                if (data["issueDate"] != null) {
                    defaultValue = data["issueDate"] as String
                }

                if (complainFromStatement.equals("Y", ignoreCase = true)) {
                    isNonEditable = true
                }
            })

            // Issue Time (built but not added to the form)
            FormField().apply {
                fieldType = 5
                label = AppResources.resources.getString(R.string.label_issue_time)
                tag = "issueTime"
                if (data["issueTime"] != null) {
                    defaultValue = data["issueTime"] as String
                }
                timeValidationDateTag = "issueDate"
                disableFutureTime = true
            }

            // Screenshots
            add(FormField().apply {
                fieldType = 25
                tag = "files"
                allowMultipleImages = true
                label = AppResources.resources.getString(R.string.label_screenshots)
            })
        }
    }
}
