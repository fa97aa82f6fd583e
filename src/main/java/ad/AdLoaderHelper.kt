package ad

import android.app.Application

/** Supplies the application context that every ad load runs with. */
class AdLoaderHelper(val application: Application)
