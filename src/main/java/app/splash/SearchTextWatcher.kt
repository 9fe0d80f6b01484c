/*
 * Text watcher shared by two screens and chosen by mode: modes 0 and 1 track the feedback
 * suggestion and contact fields and enable the submit button only once both are non-empty, while
 * any other mode filters the add-city lists by the typed keyword. The activity is cast by mode, so
 * a mode must match the activity passed in or the cast throws.
 */
package app.splash

import android.text.Editable
import android.text.TextWatcher
import com.belvoro.ewmxns.base.BaseVMActivity
import com.soldemex.ssktqfwjc.ui.activity.AddCityListActivity
import com.soldemex.ssktqfwjc.ui.activity.FeedBackActivity

class SearchTextWatcher(private val activity: BaseVMActivity<*, *>, private val mode: Int) : TextWatcher {
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                // Throws NullPointerException if the sequence is null.
                val length = sequence?.length!!
                (activity as FeedBackActivity).apply {
                    suggestionFilled = length > 0
                    // Both flags must be true, e.g. a typed suggestion with an empty contact field
                    // keeps the button disabled.
                    binding.mBoxBtn.isEnabled = connectionFilled && suggestionFilled
                }
            }

            1 -> {
                val length = sequence?.length!!
                (activity as FeedBackActivity).apply {
                    connectionFilled = length > 0
                    binding.mBoxBtn.isEnabled = connectionFilled && suggestionFilled
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            // Feedback modes do all their work in onTextChanged.
            0, 1 -> {}
            else -> {
                val keyword = editable.toString()
                val length = keyword.length
                (activity as AddCityListActivity).apply {
                    if (length > 0) {
                        // Filter hot cities from the full list, not from one an earlier keyword narrowed
                        setupHotCities()
                        val filteredHotCities = hotCitiesAdapter?.items?.filter {
                            // Case-insensitive, so bei matches Beijing.
                            it.name.contains(keyword, true)
                        }
                        hotCitiesAdapter?.submitList(filteredHotCities)

                        // Filter domestic cities
                        val filteredDomesticCities = viewModel.cities.filter {
                            it.name.contains(keyword, true)
                        }
                        domesticCitiesAdapter?.submitList(filteredDomesticCities)
                        // Skips the restore below.
                        return
                    }
                    // Empty keyword: restore the full lists
                    setupHotCities()
                    setupDomesticCities()
                }
            }
        }
    }

    /**
     * Does nothing in every mode.
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {

            }

            1 -> {

            }

            else -> {

            }
        }
    }
}
