/*
 * Shows the lock-screen backgrounds in a three-column grid through an inline adapter: each cell
 * shows getThemeDrawable for its position and a mark when that position equals the stored current
 * theme. Tapping a cell stores its position through DataBaseHandler and closes the screen.
 */
package version_3.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.DataBaseHandler
import com.google.android.material.appbar.MaterialToolbar
import info.androidhive.slidingmenu.service.getThemeDrawable
import pnd.app2.vault5.R

/** Lists the 12 lock screen backgrounds; the chosen one is stored as the current theme. */
class ThemeActivity : LocaleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v3_theme_activity)
        val toolbar = findViewById<MaterialToolbar>(R.id.setting_page_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        val dataBase = DataBaseHandler(this)
        val recycler = findViewById<RecyclerView>(R.id.recycler_view)
        recycler.layoutManager = GridLayoutManager(this, 3)
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Positions 0 to 11 double as the theme indexes that getThemeDrawable and currentTheme
            // use.
            override fun getItemCount() = THEME_COUNT

            // The holder keeps no fields; views are looked up on each bind.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.v3_theme_row, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.findViewById<ImageView>(R.id.theme).setImageDrawable(getThemeDrawable(position))
                holder.itemView.findViewById<View>(R.id.imageView).visibility =
                    if (dataBase.currentTheme == position) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener {
                    // bindingAdapterPosition gives the holder's position at click time rather than
                    // the one captured at bind.
                    dataBase.setCurrentTheme(holder.bindingAdapterPosition)
                    finish()
                }
            }
        }
    }

    private companion object {
        const val THEME_COUNT = 12
    }
}
